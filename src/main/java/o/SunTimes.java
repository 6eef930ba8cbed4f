/*
 * Computes sunrise and sunset in epoch milliseconds for a time and a latitude and longitude.
 * Results go into public fields of one lazily created shared instance, together with a state, so
 * calculate must run before those fields are read. The state is 0 between sunrise and sunset and 1
 * otherwise, and polar cases store -1 for both times.
 */
package o;

class SunTimes
{
    public long sunset;
    public long sunrise;
    public int state;

    private static SunTimes instance;

    static SunTimes getInstance()
    {
        if (instance == null)
        {
            instance = new SunTimes();
        }

        return instance;
    }

    public void calculate(long unixTime, double lat, double lon)
    {
        long defaultTime = 946728000000L;
        // days since 2000-01-01 12:00 UTC
        float days = (unixTime - defaultTime) / 8.64E07F;

        // mean anomaly
        float M = 0.01720197F * days + 6.24006F;
        double meanAnomaly = M;

        // ecliptic longitude of the sun
        double s = Math.sin(meanAnomaly) * 0.03341960161924362 + meanAnomaly + Math.sin(2.0F * M) * 0.00034906598739326
                + Math.sin(M * 3.0F) * 5.236000106378924e-06 + 1.796593063 + 3.141592653589793;

        // solar noon in days
        double lonOffset = -lon / 360.0;
        // The day count, shifted by longitude, is rounded to the nearest whole day and then
        // corrected by the two sine terms.
        double JNoon = Math.round(days - 0.0009F - lonOffset) + 0.0009F + lonOffset + Math.sin(meanAnomaly) * 0.0053
                + Math.sin(2.0 * s) * -0.0069;

        // declination of the sun
        double declination = Math.asin(Math.sin(s) * Math.sin(0.4092797040939331));

        // Degrees to radians.
        double latRad = 0.01745329238474369 * lat;

        // hour angle for the sun 6 degrees below the horizon
        double cos_omega = (Math.sin(-0.10471975803375244) - Math.sin(latRad) * Math.sin(declination))
                / (Math.cos(latRad) * Math.cos(declination));

        // Here the sun never reaches the threshold angle that day; state 1, the value also used
        // outside sunrise to sunset.
        if (cos_omega >= 1)
        {
            state = 1;
            sunset = -1;
            sunrise = -1;
            return;
        }

        // Here the sun stays above the threshold all day; state 0, as between sunrise and sunset.
        if (cos_omega <= -1)
        {
            state = 0;
            sunset = -1;
            sunrise = -1;
            return;
        }

        // omega is a fraction of a day: acos of π/2 gives 0.25, placing sunrise and sunset six
        // hours either side of noon.
        double omega = (float) (Math.acos(cos_omega) / 6.283185307179586);
        sunset = Math.round((JNoon + omega) * 8.64E07) + defaultTime;
        sunrise = Math.round((JNoon - omega) * 8.64E07) + defaultTime;

        // Strict comparisons: a time exactly at sunrise or sunset gives state 1.
        if (sunrise < unixTime && sunset > unixTime)
        {
            state = 0;
        }
        else
        {
            state = 1;
        }

    }

}
