package serializers;

/**
 * Abstracts an int position over an array-like value that it can also hand back whole.
 */
public abstract class IndexCursor<Array> {


    public abstract void setIndex(int i);
    public abstract Array toArray();

    public abstract int getIndex();


    /**
     * Reads and then writes the index, so an index of 4 becomes 5.
     */
    public static void increment(IndexCursor indexCursor){
        indexCursor.setIndex(indexCursor.getIndex()+1);
    }
}
