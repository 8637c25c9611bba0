package app.features;

import android.hardware.camera2.CameraCharacteristics;

import androidx.annotation.NonNull;

/**
 * Declares one generic lookup returning the value typed by a camera characteristics key.
 */
public interface CharacteristicReader {

    <T> T getCharacteristic(@NonNull CameraCharacteristics.Key<T> key);
}
