/*
 * Sets up the library's comment date-time formatter with the workbench's format locale and time
 * zone; the no-argument constructor passes null date and time patterns.
 */
package com.soldanex.gantt.app.social;

import com.soldanex.project.components.ui.Workbench;

/**
 * Override the lwpbeans comment date time format
 */
class SocialDateTimeFormat extends com.soldanex.lwpbeans.util.text.SocialDateTimeFormat {

    SocialDateTimeFormat(){
        this(null, null);
    }

    SocialDateTimeFormat(final String datePattern, final String timePattern){
        super(Workbench.get().getFormatLocale(), Workbench.get().getTimeZone(), datePattern, timePattern);
    }
}
