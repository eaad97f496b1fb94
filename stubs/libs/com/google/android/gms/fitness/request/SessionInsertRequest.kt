// Stands in for Google Fit's com.google.android.gms.fitness.request.SessionInsertRequest (play-services-fitness):
// a session with its data sets, to insert into Google Fit.
package com.google.android.gms.fitness.request

import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.Session

class SessionInsertRequest private constructor(val session: Session?, val dataSets: List<DataSet>) {
    class Builder {
        private var session: Session? = null
        private val dataSets = mutableListOf<DataSet>()

        fun setSession(session: Session): Builder = apply { this.session = session }

        fun addDataSet(dataSet: DataSet): Builder = apply { dataSets += dataSet }

        fun build(): SessionInsertRequest = SessionInsertRequest(session, dataSets.toList())
    }
}
