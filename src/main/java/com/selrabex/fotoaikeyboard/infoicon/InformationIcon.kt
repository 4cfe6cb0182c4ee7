package com.selrabex.fotoaikeyboard.infoicon

import com.selrabex.fotoaikeyboard.report.ReportFormConfig

/**
 * An ad's information icon: what a tap on it does (ad.InformationIconClickAction) and the report
 * form it can open.
 */
class InformationIcon(
    @JvmField val kind: Int,
    @JvmField val clickAction: Any,
    @JvmField val reportForm: ReportFormConfig,
)
