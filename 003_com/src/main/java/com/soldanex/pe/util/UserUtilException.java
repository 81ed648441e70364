package com.soldanex.pe.util;

/**
 *
 * Exception class for Error/Warning codes that can be returned
 */
public class UserUtilException extends Exception {
    /**
     * All codes sit above this offset. For example, LICENSE_MAX_SITE_USERS_REACHED is 0x01000000 +
     * 0x11 = 0x01000011. The second hex digit groups the codes: 0x1x license, 0x2x self, 0x3x
     * higher level, 0x4x protected users.
     */
    private static final int ERROR_CODE_OFFSET = 0x01000000;

    /**
     * Error code indicating that the site already has the maximum
     * number of users for the current license
     */
    public static final int LICENSE_MAX_SITE_USERS_REACHED = ERROR_CODE_OFFSET + 0x11;
    /**
     * Error code indicating that no more users can be added for
     * the current license
     */
    public static final int LICENSE_MAX_USERS_REACHED = ERROR_CODE_OFFSET + 0x12;

    /**
     * Error code indicating that the site already has the maximum
     * number of users for the current on-line license
     */
    public static final int ONLINE_LICENSE_MAX_SITE_USERS_REACHED = ERROR_CODE_OFFSET + 0x13;
    /**
     * Error code indicating that no more users can be added for
     * the current on-line license
     */
    public static final int ONLINE_LICENSE_MAX_USERS_REACHED = ERROR_CODE_OFFSET + 0x14;

    /**
     * Warning code indicating that the user cannot disable himself
     */
    public static final int CANNOT_DISABLE_YOURSELF = ERROR_CODE_OFFSET + 0x21;

    /**
     * Warning code indicating that all selected users are already disabled
     * at a higher level (at project or site)
     */
    public static final int USERS_DISABLED_AT_HIGHER_LEVEL = ERROR_CODE_OFFSET + 0x31;

    /**
     * Warning code indicating that administrator users cannot be disabled
     */
    public static final int CANNOT_DISABLE_ADMINISTRATORS = ERROR_CODE_OFFSET + 0x41;
    /**
     * Warning code indicating that site manager users cannot be disabled
     */
    public static final int CANNOT_DISABLE_SITE_MANAGER = ERROR_CODE_OFFSET + 0x42;

    public static final int CANNOT_DISABLE_SUPER_USERS = ERROR_CODE_OFFSET + 0x43;
    
    /**
     * The error code for the user util exception (for generating proper
     * error messages)
     */
    public int code;

    /**
     * Additional parameters (can be null)
     */
    public String[] data;

    /**
     * Leaves data null. Only code in this package can attach data, through the other constructor.
     */
    public UserUtilException( int code ) {
        this( code, null );
    }

    /**
     * Package-private. data is stored as given, with no copy or null check.
     */
    UserUtilException( int code, String[] data ) {
        this.code = code;
        this.data = data;
    }
}
