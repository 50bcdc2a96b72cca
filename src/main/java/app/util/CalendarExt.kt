package app.util

import java.util.Calendar
import java.util.Date

/** A calendar set to the date. */
fun toCalendar(date: Date): Calendar = Calendar.getInstance().apply { time = date }

/** A calendar set to the date. */
fun parseCalendar(date: Date): Calendar = toCalendar(date)
