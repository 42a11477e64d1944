package unnamed

import ir.huri.jcal.JalaliCalendar
import java.util.Calendar
import java.util.Date

/**
 * Persian (Jalali) calendar text of a date, as "yyyy/MM/dd HH:mm".
 */
fun gregorianToJalali(date: Date): String {
    val jalali = JalaliCalendar(date)
    val time = Calendar.getInstance().apply { this.time = date }
    return "%04d/%02d/%02d %02d:%02d".format(
        jalali.year, jalali.month, jalali.day,
        time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE)
    )
}
