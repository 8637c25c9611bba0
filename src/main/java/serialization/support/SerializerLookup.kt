/*
 * Builds and looks up serializers for generic types. createSerializer takes a root class plus
 * serializers already resolved for its type arguments. It picks a built-in collection, map, entry,
 * pair, three-argument t_2 or array serializer by exact class match, and otherwise falls back to
 * o1_2.a. serializerOf and serializerForJavaType look up by KType or java Type and throw k_2
 * naming the class when nothing is found. typeArgumentSerializers resolves a list of type
 * arguments either strictly or leniently.
 */
package serialization.support

import c9.y_2

import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet

import kotlin.reflect.KClass
import kotlin.reflect.KType

import qe.t_2

import serialization.support.b_2
import serialization.support.k_2

import serializers.e1
import serializers.j2_2
import serializers.l1_2
import serializers.m0_2
import serializers.o0_2
import serializers.o1_2
import serializers.p1_2
import serializers.x0
import serializers.z0_2
import serializers.z1_2

object SerializerLookup {
    @JvmStatic
    fun createSerializer(
            rootClass: KClass<Any>,
            types: List<KType>,
            serializers: ArrayList<b_2<Any?>>
    ): b_2<*>? {
        // Matching uses class equality, so a subclass of ArrayList or HashMap falls to the o1_2
        // fallback. serializers must hold as many entries as the matched case reads (one, two or
        // three), or indexing throws.
        val result: b_2<*>? = when {
            // Collections
            rootClass == Collection::class || rootClass == List::class || rootClass == List::class || rootClass == ArrayList::class -> xf.f_2(
                    serializers[0]
            )
            rootClass == HashSet::class -> o0_2(serializers[0])
            // HashSet goes to o0_2, while LinkedHashSet shares z0_2 with Set. Maps split the same
            // way between m0_2 and x0.
            rootClass == Set::class || rootClass == Set::class || rootClass == LinkedHashSet::class -> z0_2(
                    serializers[0]
            )
            rootClass == HashMap::class -> m0_2(serializers[0], serializers[1])
            rootClass == Map::class || rootClass == Map::class || rootClass == LinkedHashMap::class -> x0(
                    serializers[0],
                    serializers[1]
            )
            rootClass == Map.Entry::class -> e1(serializers[0], serializers[1])
            rootClass == Pair::class -> l1_2(serializers[0], serializers[1])
            rootClass == t_2::class -> j2_2(serializers[0], serializers[1], serializers[2])
            // Arrays
            rootClass.java.isArray -> {
                @Suppress("UNCHECKED_CAST") val elementClass = types[0].classifier as KClass<Any>
                z1_2(elementClass, serializers[0])
            }
            else -> null
        }

        // Fallback for any other class. For example, a class Box<T> with one resolved argument
        // serializer turns the list into a one-element array, copies it, and spreads it as varargs
        // into o1_2.a with Box's Java class. That result is returned even when it is null.
        val serializer = result ?: run with@{
            val serializerArray = serializers.toTypedArray()
            val args = serializerArray.copyOf()
            return@with o1_2.a(rootClass.java, *args)
        }
        return serializer
    }

    @JvmStatic
    fun serializerOf(module: ag.c_2, type: KType): b_2<Any> {
        // The lookup is called with true. A null result becomes k_2, with the class taken from
        // p1_2.c(type) in the message.
        return b4.b_2.f(module, type, true) ?: run {
            val kClass = p1_2.c(type)
            throw k_2(
                    "Serializer for class '${kClass.d()}' is not found.\n" +
                            "Mark the class as @Serializable or provide the serializer explicitly."
            )
        }
    }

    @JvmStatic
    fun serializerForJavaType(module: ag.c_2, type: Type): b_2<Any> {
        // Same contract for a java.lang.reflect.Type, using y_2.d for the lookup and the simple
        // name of y_2.b's raw class in the message.
        return y_2.d(module, type, true) ?: run {
            val rawClass = y_2.b(type)
            throw k_2(
                    "Serializer for class '${rawClass.simpleName}' is not found.\n" +
                            "Mark the class as @Serializable or provide the serializer explicitly."
            )
        }
    }

    @JvmStatic
    fun ag.c_2.typeArgumentSerializers(
            typeArguments: List<KType>,
            failOnMissing: Boolean
    ): ArrayList<b_2<Any>>? {
        // Strict mode throws k_2 through serializerOf on the first unresolved argument. Lenient
        // mode passes false to b4.b_2.f, and the non-local return makes the whole function return
        // null on the first miss, so a partial list is never returned. An empty typeArguments
        // yields an empty list in both modes.
        return if (failOnMissing) {
            typeArguments.mapTo(ArrayList(typeArguments.size)) { serializerOf(this, it) }
        } else {
            typeArguments.mapTo(ArrayList(typeArguments.size)) {
                b4.b_2.f(
                        this,
                        it,
                        false
                )
                        ?: return null
            }
        }
    }
}
