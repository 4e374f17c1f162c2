/*
 * Holds the width-bound image suffixes that safePng appends. The format part is read once, when
 * the enum is first loaded, not on each use.
 */
package tech.evmeto.base.extension

enum class ImageSizeType(val value: String) {
     /**
      * The value includes no leading "!". safePng adds it.
      */
     LIFT_W180("lfit_w180_${getAndroidImageType()}"),
     LIFT_W240("lfit_w240_${getAndroidImageType()}"),
     LIFT_W360("lfit_w360_${getAndroidImageType()}"),
     LIFT_W540("lfit_w540_${getAndroidImageType()}"),
     LIFT_W600("lfit_w600_${getAndroidImageType()}"),
     LIFT_W900("lfit_w900_${getAndroidImageType()}"),
     LIFT_W1080("lfit_w1080_${getAndroidImageType()}"),
}
