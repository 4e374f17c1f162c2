/*
 * Distribution channels, each paired with the lowercase label string it matches.
 */
package tech.evmeto.base.util.update

enum class AppChannel(val label: String) {
    HUAWEI("huawei"), OPPO("oppo"), XIAOMI("xiaomi"), VIVO("vivo"), YINGYONGBAO("yingyongbao"), ECHO("echo"), HONOR("honor"), GOOGLE("google");
}
