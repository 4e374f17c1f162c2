/*
 * Label position kept as percent strings and turned into 0–1 fractions and back.
 */
package tech.evmeto.aibase.network

data class TopicDetailPostLabelStyleModel(
    var x: String? = "50%",
    var y: String? = "50%",
    var isRight: Boolean? = true
) {

    fun set(x: Float, y: Float) {
        // A fraction becomes percent text, e.g. 0.25f gives "25.0%".
        this.x = "${x * 100}%"
        this.y = "${y * 100}%"
    }

    fun getXValue(): Float {
        // A null or unparsable value counts as 50, giving 0.5.
        return (x?.removeSuffix("%")?.toFloatOrNull() ?: 50f) / 100
    }

    fun getYValue(): Float {
        return (y?.removeSuffix("%")?.toFloatOrNull() ?: 50f) / 100
    }


    companion object {
        /**
         * getDefault returns this one shared mutable instance, so set on it affects every caller.
         */
        private val default = TopicDetailPostLabelStyleModel()
        fun getDefault() : TopicDetailPostLabelStyleModel {
            return default
        }
    }
}
