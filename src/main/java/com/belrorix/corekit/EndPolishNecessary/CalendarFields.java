package com.belrorix.corekit.EndPolishNecessary;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class CalendarFields {
   private final TimeZone zone;

   public CalendarFields(TimeZone zone) {
      this.zone = zone;
   }

   // Calendar months are zero-based, so shift to 1..12.
   public final long month(Date date) {
      Calendar calendar = Calendar.getInstance(this.zone);
      calendar.setTime(date);
      // January yields 1 and December yields 12.
      return calendar.get(Calendar.MONTH) + 1;
   }

   public final long year(Date date) {
      Calendar calendar = Calendar.getInstance(this.zone);
      calendar.setTime(date);
      // Read in this instance's time zone.
      return calendar.get(Calendar.YEAR);
   }

   public final long dayOfMonth(Date date) {
      Calendar calendar = Calendar.getInstance(this.zone);
      calendar.setTime(date);
      // The result falls in 1..31 for the configured zone.
      return calendar.get(Calendar.DAY_OF_MONTH);
   }
}
