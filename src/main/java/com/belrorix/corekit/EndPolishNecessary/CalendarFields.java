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
      // Calendar.get(2) is Calendar.MONTH, so January yields 1 and December yields 12.
      return calendar.get(2) + 1;
   }

   public final long year(Date date) {
      Calendar calendar = Calendar.getInstance(this.zone);
      calendar.setTime(date);
      // Field 1 is Calendar.YEAR, read in this instance's time zone.
      return calendar.get(1);
   }

   public final long dayOfMonth(Date date) {
      Calendar calendar = Calendar.getInstance(this.zone);
      calendar.setTime(date);
      // Field 5 is Calendar.DAY_OF_MONTH, so the result falls in 1..31 for the configured zone.
      return calendar.get(5);
   }
}
