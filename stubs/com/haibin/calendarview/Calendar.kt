// Stand-in for com.haibin:calendarview's Calendar: one day (month 1-12) with its mark colour.
package com.haibin.calendarview

class Calendar {
    var year = 0
    var month = 0
    var day = 0
    var schemeColor = 0

    /** "yyyyMMdd", the key of setSchemeDate's map. */
    override fun toString(): String = (year * 10000 + month * 100 + day).toString()
}
