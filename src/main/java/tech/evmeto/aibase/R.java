/* Hand-written R class of tech.evmeto.aibase. Its numbers are free ones
 * of each type; build/prepare.py pins the resources to them. */
package tech.evmeto.aibase;

public final class R {
    public static final class id {
        public static int mWebView = 0x7f0a0f40;
        public static int rlPersonalied = 0x7f0a0f41;
        public static int switchRecommend = 0x7f0a0f42;
        public static int webShare = 0x7f0a0f43;
        public static int webTb = 0x7f0a0f44;
        public static int webToolbarTitle = 0x7f0a0f45;
        public static int web_content = 0x7f0a0f46;
    }
    public static final class layout {
        public static int activity_web = 0x7f0d0f40;
        public static int fragment_web = 0x7f0d0f41;
        public static int layout_topic_detail_label_chip = 0x7f0d0f42;
    }
    public static final class string {
        public static int flutter_request_permission_refused = 0x7f130f40;
    }
    public static final class style {
        public static int TopicDetailLabelChipTextStyle = 0x7f140f40;
        public static int TopicDetailLabelChipTextStyleSelected = 0x7f140f41;
    }
}
