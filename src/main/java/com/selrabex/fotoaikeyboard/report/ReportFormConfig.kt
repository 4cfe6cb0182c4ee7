package com.selrabex.fotoaikeyboard.report

// The report form of an ad's information icon: the message shown with it, if any.
class ReportFormConfig(@JvmField val message: String?)
