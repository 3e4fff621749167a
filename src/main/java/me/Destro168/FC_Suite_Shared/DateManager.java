/*
 * Formats a duration in seconds as readable text such as "1 hour, 1 minute, and 1 second.",
 * leaving out units that are zero.
 */
package me.Destro168.FC_Suite_Shared;

public class DateManager
{
	public String returnDate(Long time)
	{
		String strDate = "";
		// The long division truncates before widening to double, so each unit is a whole number;
		// 3661 gives day 0, hour 1, leftover 61, then minute 1, leftover 1.
		double day = time / 86400;
		if(day > 0)
			time = (long) (time - (day * 86400));
		
		double hour = time / 3600;
		if(hour > 0)
			time = (long) (time - (hour * 3600));
		
		double minute = time / 60;
		if(minute > 0)
			time = (long) (time - (minute * 60));
		
		// Day
		if(day == 1) 
			strDate += String.valueOf((int)day) + " day, ";
		else if(day > 0)
			strDate += String.valueOf((int)day)  + " days, ";
		
		// Hour
		if(hour == 1)
			strDate += String.valueOf((int)hour) + " hour, ";
		else if (hour > 0)
			strDate += String.valueOf((int)hour) + " hours, ";
			
		// Minute
		if(minute == 1)
			strDate += String.valueOf((int)minute) + " minute, and ";
		else if (minute > 0)
			strDate += String.valueOf((int)minute) + " minutes, and ";
			
		// Seconds
		if(time == 1)
			strDate += String.valueOf(time) + " second.";
		else if (time > 0)
			strDate += String.valueOf(time) + " seconds.";
		
		// Zero or negative input yields an empty string.
		return strDate;
	}
}
