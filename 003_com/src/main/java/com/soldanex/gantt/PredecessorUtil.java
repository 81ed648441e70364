/*
 * Maps the four predecessor type codes 0 to 3 to their localized labels from the given bundle.
 */
package com.soldanex.gantt;

import com.soldanex.util.NLSBundle;

public class PredecessorUtil
{
  public static String predecessorTypeAsNlsString(int predecessorType, NLSBundle nlsBundle)
  {
    switch (predecessorType)
    {
    case 0: 
      return nlsBundle.getString("FF");
    case 1: 
      return nlsBundle.getString("FS");
    case 2: 
      return nlsBundle.getString("SF");
    case 3: 
      return nlsBundle.getString("SS");
    }
    // Any code outside 0 to 3 ends up here.
    throw new IllegalArgumentException("Invalid predecessor type: " + predecessorType);
  }
  

  public static String[] getPredecessorTypesAsNlsString(NLSBundle nlsBundle)
  {
      // The order here is SS, FS, SF, FF rather than code order, so position 0 holds code 3's
      // label and position 3 holds code 0's.
      return new String [] { nlsBundle.getString("SS"),
                             nlsBundle.getString("FS"),
                             nlsBundle.getString("SF"),
                             nlsBundle.getString("FF")};
  }
}
