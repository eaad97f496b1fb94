// Stands in for Google Fit's com.google.android.gms.fitness.data (play-services-fitness): a session, a data source,
// data types, and the data points of a data set, as the app builds them for a practice.
package com.google.android.gms.fitness.data

import android.content.Context
import java.util.concurrent.TimeUnit

class Session private constructor(
    val identifier: String?,
    val description: String?,
    val startTimeMillis: Long,
    val endTimeMillis: Long,
    val activity: String?
) {
    class Builder {
        private var identifier: String? = null
        private var description: String? = null
        private var startTimeMillis = 0L
        private var endTimeMillis = 0L
        private var activity: String? = null

        fun setIdentifier(identifier: String): Builder = apply { this.identifier = identifier }

        fun setDescription(description: String): Builder = apply { this.description = description }

        fun setStartTime(time: Long, unit: TimeUnit): Builder = apply { startTimeMillis = unit.toMillis(time) }

        fun setEndTime(time: Long, unit: TimeUnit): Builder = apply { endTimeMillis = unit.toMillis(time) }

        fun setActivity(activity: String): Builder = apply { this.activity = activity }

        fun build(): Session = Session(identifier, description, startTimeMillis, endTimeMillis, activity)
    }
}

class DataType private constructor(val name: String) {
    companion object {
        @JvmField
        val AGGREGATE_ACTIVITY_SUMMARY = DataType("com.google.activity.summary")
    }
}

class DataSource private constructor(val appPackageName: String?, val type: Int, val dataType: DataType?) {
    class Builder {
        private var appPackageName: String? = null
        private var type = TYPE_RAW
        private var dataType: DataType? = null

        fun setAppPackageName(context: Context): Builder = apply { appPackageName = context.packageName }

        fun setType(type: Int): Builder = apply { this.type = type }

        fun setDataType(dataType: DataType): Builder = apply { this.dataType = dataType }

        fun build(): DataSource = DataSource(appPackageName, type, dataType)
    }

    companion object {
        const val TYPE_RAW = 0
    }
}

class DataPoint private constructor(
    val dataSource: DataSource,
    val startTimeMillis: Long,
    val endTimeMillis: Long,
    val intValues: IntArray
) {
    class Builder internal constructor(private val dataSource: DataSource) {
        private var startTimeMillis = 0L
        private var endTimeMillis = 0L
        private var intValues = IntArray(0)

        fun setTimeInterval(startTime: Long, endTime: Long, unit: TimeUnit): Builder = apply {
            startTimeMillis = unit.toMillis(startTime)
            endTimeMillis = unit.toMillis(endTime)
        }

        fun setIntValues(vararg values: Int): Builder = apply { intValues = values }

        fun build(): DataPoint = DataPoint(dataSource, startTimeMillis, endTimeMillis, intValues)
    }

    companion object {
        @JvmStatic
        fun builder(dataSource: DataSource): Builder = Builder(dataSource)
    }
}

class DataSet private constructor(val dataSource: DataSource, val dataPoints: List<DataPoint>) {
    class Builder internal constructor(private val dataSource: DataSource) {
        private val dataPoints = mutableListOf<DataPoint>()

        fun add(dataPoint: DataPoint): Builder = apply { dataPoints += dataPoint }

        fun build(): DataSet = DataSet(dataSource, dataPoints.toList())
    }

    companion object {
        @JvmStatic
        fun builder(dataSource: DataSource): Builder = Builder(dataSource)
    }
}
