package com.obnovel.islamic.logic;

public class QiblaDirectionCalculator {
    /**
     * Both constants are in radians because the method compares them with converted radian inputs.
     */
    public static final double QIBLA_LATITUDE = Math.toRadians(21.4225); 
    public static final double QIBLA_LONGITUDE = Math.toRadians(39.8261);

    /**
     * @return Angle in degrees between north and qibla
     */
    public static double getQiblaDirectionFromNorth(double degLatitude, double degLongitude) {
        double latitude = Math.toRadians(degLatitude);
        double longitude = Math.toRadians(degLongitude);
        
        // soorat and makhraj are the numerator and denominator of the tangent of the bearing
        // toward the qibla point.
        double soorat = Math.sin(QIBLA_LONGITUDE - longitude);
        double makhraj = 
                ((Math.cos(latitude)) * (Math.tan(QIBLA_LATITUDE)))
                -((Math.sin(latitude)) * (Math.cos(QIBLA_LONGITUDE-longitude)));
        
        // atan only returns -90..90, so the branches below add 180 to move the result into the
        // correct half-plane. If makhraj is zero the division gives infinity and atan yields ±90.
        // For example, at 0,0 the numerator is 0.6404 and the denominator is 0.3923, so atan gives
        // 58.5. No branch applies, so 58.5 is returned.
        double returnValue = Math.toDegrees(Math.atan(soorat/makhraj));
        
        // When latitude exactly equals the qibla latitude, neither adjustment block runs.
        if(latitude > QIBLA_LATITUDE) 
        {
            if (    ((longitude > QIBLA_LONGITUDE)
                      ||
                    (longitude < ( QIBLA_LONGITUDE ) + Math.toRadians(-180)) 
                    )
                 &&  
                    returnValue > 0 && returnValue <= 90 
                )
            {
                returnValue += 180;
            }
            else if (
                     (!(longitude > QIBLA_LONGITUDE) 
                       && 
                      !(longitude < ( QIBLA_LONGITUDE ) + Math.toRadians(-180))
                     ) 
                     
                     &&
                     
                     (returnValue > -90 && returnValue < 0)
                    )
            {
                returnValue += 180;
            }
        }                                 
                                
        if((latitude < QIBLA_LATITUDE))
        {
            if(
                (
                  (longitude > QIBLA_LONGITUDE || longitude < (QIBLA_LONGITUDE) + Math.toRadians(-180)) 
                  && 
                  returnValue > 0 && returnValue < 90 
                )
               )
            {
                returnValue += 180;
            }
            
            if(
                    ((!(longitude > QIBLA_LONGITUDE) && !(longitude < QIBLA_LONGITUDE + Math.toRadians(-180))) &&
                            (returnValue > -90 &&
                                    (returnValue <= 0))
                    )
            )
            {
                returnValue += 180;
            }
        }
	
    	return returnValue;
    }
}
