/*
 * Holds one shared instance of each color set so callers reach them through a single entry point,
 * such as EchoXmlColor.mh or EchoXmlColor.Group.vip. The top-level properties are built when the
 * object is first accessed. The nested Group object is initialized separately, on its own first
 * access, so reading EchoXmlColor.qd does not create the basic sets. All properties are vals, so
 * each access returns the same instance for the life of the process.
 */
package tech.lansarex.kuril.theme.color

import tech.lansarex.kuril.theme.color.dumpling.DumplingXmlColors
import tech.lansarex.kuril.theme.color.dumpling.LJBasicXmlColors
import tech.lansarex.kuril.theme.color.dumpling.LJXmlColorsImp
import tech.lansarex.kuril.theme.color.dumpling.MHBasicXmlColors
import tech.lansarex.kuril.theme.color.dumpling.MHXmlColors
import tech.lansarex.kuril.theme.color.dumpling.MHXmlColorsImp
import tech.lansarex.kuril.theme.color.dumpling.QDBasicXmlColors
import tech.lansarex.kuril.theme.color.dumpling.QDMBasicXmlColors
import tech.lansarex.kuril.theme.color.dumpling.QDMXmlColors
import tech.lansarex.kuril.theme.color.dumpling.QDMXmlColorsImp
import tech.lansarex.kuril.theme.color.dumpling.QDXmlColorsImp
import tech.lansarex.kuril.theme.color.dumpling.QHBasicXmlColors
import tech.lansarex.kuril.theme.color.dumpling.QHXmlColors
import tech.lansarex.kuril.theme.color.dumpling.QHXmlColorsImp
import tech.lansarex.kuril.theme.color.dumpling.VIPBasicXmlColors

object EchoXmlColor {
    /**
     * qd and lj are both typed as DumplingXmlColors, so callers see only that interface's members
     * through them, while mh, qh and qdm keep their own declared types.
     */
    val qd: DumplingXmlColors = QDXmlColorsImp()
    val lj: DumplingXmlColors = LJXmlColorsImp()
    val mh: MHXmlColors = MHXmlColorsImp()
    val qh: QHXmlColors = QHXmlColorsImp()
    val qdm: QDMXmlColors = QDMXmlColorsImp()
    object Group {
        val qd: QDBasicXmlColors = QDBasicXmlColors()
        val mh: MHBasicXmlColors = MHBasicXmlColors()
        val qh: QHBasicXmlColors = QHBasicXmlColors()
        val lj: LJBasicXmlColors = LJBasicXmlColors()
        val qdm: QDMBasicXmlColors = QDMBasicXmlColors()
        val vip: VIPBasicXmlColors = VIPBasicXmlColors()
    }
}
