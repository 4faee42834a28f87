package app.media.ui;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
	@SuppressLint("SimpleDateFormat")
	public static SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yy  hh:mm a");
	
	/**
	 * Takes milliseconds, not seconds. Examples: 1234 gives "01.23s" and -500 gives "-00.50s". The
	 * sign is removed first and added back at the end.
	 */
	public static String formatSeconds(int duration) {
		boolean negative = duration < 0;
		if (negative) 
			duration = Math.abs(duration); 
		
		int seconds = (int) (duration / 1000f);
		int millis = (int) (duration % 1000);
		
		@SuppressLint("DefaultLocale") String sec = seconds > 9 ? Integer.toString(seconds) : "0" + Integer.toString(seconds);
		String mili = millis > 99 ? Integer.toString(millis) : (millis > 9 ? "0" : "00") + Integer.toString(millis);
		mili = mili.substring(0, 2);
		sec = negative ? "-" + sec : sec;
		
		return sec + "." + mili + "s";
	}

	public static String formatDate(long date) {
		return dateFormat.format(new Date(date));
	}
	
	/**
	 * Will parse the duration of given format HH:MM:SS
	 * @param str The string to be parsed
	 * @return The duration in milliseconds, or 0 if it can't be parsed
	 */
	public static long parseDurationMillis(String str) {
		long dur = 0;
		
		try {
			String[] s = str.split(":");
			int hours = Integer.parseInt(s[0]);
			int minutes = Integer.parseInt(s[1]);
			dur = hours * 3600 + (Integer.parseInt(s[2]) + 0L + minutes * 60);
		} catch (Exception e) {}
		
		return dur * 1000L;
	}
	
	/**
	 * Will format any given time value into  hh:mm:ss
	 * @param seconds Time in seconds
	 * @return The formatted time, without the hours part when it is zero
	 */
	@SuppressLint("DefaultLocale") public static String formatDuration(long seconds) {
		int hours = (int) (seconds / 3600);
		seconds = seconds % 3600;
		int minutes = (int) (seconds / 60);
		int secs = (int) (seconds % 60);
		
		String h = hours > 9 ? Integer.toString(hours) : "0" + hours;
		String m = minutes > 9 ? Integer.toString(minutes) : "0" + minutes;
		String s = secs > 9 ? Integer.toString(secs) : "0" + secs;
		return (Integer.parseInt(h) > 0 ? h + ":" : "") + m + ":" + s;
	}
	
	/**
	 * True when millis is less than days × 24 hours before now. For example, 2 days builds
	 * "48:00:00", which is 172800000 ms. Future timestamps also return true.
	 */
	public static boolean isWithinDays(long millis, int days) {
		return System.currentTimeMillis() - millis < TimeUtils.parseDurationMillis(24*days + ":00:00");
	}
}
