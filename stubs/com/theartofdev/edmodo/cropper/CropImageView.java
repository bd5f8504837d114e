// Stand-in for Android-Image-Cropper (not served by the registry): only the guideline option that the
// app passes to the crop builder.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }
}
