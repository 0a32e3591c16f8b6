package com.daltenix.ctc

import com.daltenix.ctc.base.AnalysisModel

object AnalysisModelFactory {
    /** A usage record of the named call for the task tid, stamped now. */
    fun create(name: String, tid: String): AnalysisModel = AnalysisModel(name, tid, System.currentTimeMillis())
}
