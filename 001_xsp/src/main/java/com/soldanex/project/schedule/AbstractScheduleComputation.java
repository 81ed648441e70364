package com.soldanex.project.schedule;

import com.soldanex.gantt.util.Interval;
import com.soldanex.gantt.util.ValueInterval;
import com.soldanex.gantt.util.ValueIntervals;
import com.soldanex.util.date.TGTime;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Scheduling related computation methods.
 */
public abstract class AbstractScheduleComputation {

    /**
     * When true, each calculate wrapper runs the reverse computation on its result and prints a
     * warning if it does not give back the input date. Results are not changed.
     */
    protected static boolean ENABLE_ASSERT = false;

    /**
     * A shared zero-length array for calendars that return null working hours, so the
     * shortest-mode loops need no null checks.
     */
    private static final ScheduleCalendar.WorkingTime[] WORKING_TIMES_EMPTY_ARRAY = new ScheduleCalendar.WorkingTime[0];
    
    /**
     * Returns a new uid (to assign to an object)
     * @param uidPrefix The prefix of the generated uid
     * @return The generated uid
     */
    public static String newObjectId(String uidPrefix)
    {
        // Multiplying by 1000 leaves three decimal digits for the counter, so ids from the same
        // millisecond differ only while the counter modulo 1000 differs. For example, 42 ms with
        // counter 1003 gives 42003.
        long id = System.currentTimeMillis() * 1000 + (cptID ++) % 1000;
        return uidPrefix + Long.toHexString( id );
    }
    
    //Counter used to build unique ids
    private static int cptID = 0;

    /**
     * Validates the specified task. Updates all required fields based on the specific rules related
     * to the project which contains the task.
     * @param task The task to validate
     * @param projectCalendar the main project calendar
     * @param taskCalendar The task specific calendar (null if not used)
     * @param resourceCalendars The task resource calendars
     * @param applyActualDates true to apply actual date based adjustment for completed tasks 
     */
    public int validateTask( ITaskSchedule task, ScheduleCalendar projectCalendar, ScheduleCalendar taskCalendar,
        ScheduleCalendar[] resourceCalendars, boolean applyActualDates )
    {
        // Returns 0 on success, 10-12 from checkActualDates, 9 when the predecessor check fails,
        // and Integer.MAX_VALUE on any exception.
        try
        {
            
            String status = task.getStatus();
            int percentage = task.getPercentage();
            Date tStartDate = task.getStartDate();
            Date tActualFinish = task.getActualFinishDate();
            
            // A task without predecessors and without a start takes the project start; Done tasks
            // keep their dates. A null status throws and ends in the catch.
            if( ( task.getPredecessors() == null || task.getPredecessors().length == 0 ) && ( ! status.equals( "Done" ) ) && ( tStartDate == null ) )
            {
            	task.setStartDate( getProjectStartDate() ); //Set to project start date
            }
            
            if( applyActualDates )
            {
                // percentage and the actual finish were read before any change, so the
                // recalculation below does not affect these tests.
                if( percentage == 100 || tActualFinish != null )
                {
                    //We don't call recalculation on done tasks as some tasks has users effort.
                    if( ! status.equals( "Done" ) )
                    {
                        //We calculate every thing before setting status to done to get user's effort based on duration/percent
                        calculateTaskComputedValues( task, projectCalendar, taskCalendar, resourceCalendars );
                    }    
                }
                
                
                // Done tasks are checked as well, even though they were not recalculated above.
                if( percentage == 100 || tActualFinish != null || status.equals( "Done" ) )
                {
                    // A nonzero code returns before the status and percentage are changed.
                    int j = checkActualDates( task );
                    if( j != 0 ) return j;
                    
                    //We check the actual dates against the predecessors links
                    int k = checkPredecessorsForAutomaticReschedule( task );
                    // The predecessor check returns only 0 or -1; -1 becomes code 9.
                    if( k < 0 ) return 9;
                    
                    task.setStatus( "Done" );                
                    task.setPercentage( 100 );
                }
                
            }
            
            return 0;
        }
        catch( Exception e )
        {
            e.printStackTrace();
            // Integer.MAX_VALUE keeps an unexpected exception apart from the validation codes; the
            // stack trace goes to stderr.
            return Integer.MAX_VALUE;
        }
    }
    
    
    /**
     * Check actual dates
     * @param task The task to validate
     */
    protected int checkActualDates( ITaskSchedule task )
    {
        // Returns 10 when the actual finish day is before the actual start day, 11 when there is
        // no actual start and the actual finish day is before the planned start day, and 12 when
        // there is no actual finish and the actual start day is after the planned finish day.
        Date startDateDay = null;
        Date aStartDateDay = null;
        Date finishDateDay = null;
        Date aFinishDateDay = null;
    
        Date sDate = task.getStartDate();
        Date asDate = task.getActualStartDate();
        Date fDate = task.getFinishDate();
        Date afDate = task.getActualFinishDate();
        
        // setTime changes its argument in place and returns it, so each day value is the same Date
        // object as the one read from the task.
        if( sDate != null ) startDateDay = setTime( sDate, 0, 0 , 0);
        if( asDate != null ) aStartDateDay = setTime( asDate, 0, 0 , 0);
        if( fDate != null ) finishDateDay = setTime( fDate, 0, 0 , 0);
        if( afDate != null ) aFinishDateDay = setTime( afDate, 0, 0 , 0);
        

        
        if( afDate != null )
        {
            if( asDate != null )
            {
                /*Actual finish before actual start ???*/
                if( aFinishDateDay.getTime() < aStartDateDay.getTime() ) 
                    return 10;
            }
            else
            {
                if( aFinishDateDay.getTime() < startDateDay.getTime() ) 
                    return 11;
            }
        }
        else
        {
            if( fDate != null )
            {
                /*Actual start after end ???*/
                if( asDate != null && aStartDateDay.getTime() > finishDateDay.getTime() )
                    return 12;
            }
            
        }
        
        return 0;
    }
    
    
    
    /**
     * Checks if predecessors must trigger automatic reschedule for this task. 
     * @param task The task to validate
     * @return 0 if no error, else -1
     */
    public int checkPredecessorsForAutomaticReschedule( ITaskSchedule task )
    {
    	// Types 0 and 2 request the finish check and types 1 and 3 the start check; one task can
    	// trigger both. Returns -1 when the actual finish day is before the planned finish day, or
    	// the actual start day is before the planned start day.
    	int result = 0;
    	
    	boolean finishToFinish = false;
    	boolean startToStart = false;

    	Date finishDateDay = null;
    	Date startDateDay = null;
    	Date afDate = null;
    	Date asDate = null;



    	IPredecessor[] preds = task.getPredecessors();
    	Date sDate = task.getStartDate();
    	Date fDate = task.getFinishDate();
    	Date aFDate = task.getActualFinishDate();
    	Date aSDate = task.getActualStartDate();

    	// setTime truncates these Date objects to midnight in place.
    	if( fDate != null )	finishDateDay = setTime( fDate, 0, 0 , 0);
    	if( aFDate != null ) afDate = setTime( aFDate, 0, 0 , 0);
    	if( aSDate != null ) asDate = setTime( aSDate, 0, 0 , 0);
    	if( sDate != null ) startDateDay = setTime( sDate, 0, 0 , 0);


    	// Other type values set neither flag, which leaves the result 0.
    	if( preds != null && preds.length > 0 )
    	{
    		for( int i=0;i<preds.length;i++ )
    		{
    			int t = preds[i].getType();
    			if (t == 0 || t == 2 )
    				finishToFinish = true;
    			if ( t == 3 || t == 1 )    				
    				startToStart = true;
    		}
    	}

    	if( finishToFinish )
    	{
    		/*Actual finish before end ???*/
    		if( fDate != null && afDate != null && afDate.getTime() < finishDateDay.getTime() )
    			result = -1;
    	}

    	if( startToStart )
    	{
    		/*Actual start before start of this task ???*/
    		if( asDate != null && asDate.getTime() < startDateDay.getTime() )
    			result = -1;
    	}

    	return result;
    }
    

    /**
     * Validates the specified task. Updates all required fields based on the specific rules related
     * to the project which contains the task.
     * @param task The task to validate
     * @param doCreate If true then new uid will be generated for the task
     * @param projectCalendar the main project calendar
     * @param taskCalendar The task specific calendar (null if not used)
     * @param resourceCalendars The task resource calendars
     * @param applyActualDates true to apply actual date based adjustment for completed tasks 
     */
    public void onQuerySaveTaskDocument( ITaskSchedule task,
        boolean doCreate, ScheduleCalendar projectCalendar, ScheduleCalendar taskCalendar,
        ScheduleCalendar[] resourceCalendars, boolean applyActualDates ) throws Exception
    {
        String status = task.getStatus();
        
        // isSkipDocumentInitialization keeps the existing uid even when doCreate is set.
        if( doCreate && ! task.isSkipDocumentInitialization() )
        {
            //We generate uid for new task
            //-------------------------------------------------------
            String newUid = newObjectId( "Task_" );
            
            task.setUid( newUid );
        }
        
        // For Done tasks the actual dates replace the planned ones and duration and work follow
        // from them. Every other task goes through its scheduling mode.
        if( status.equals( "Done" ) && applyActualDates )
        {            
            Date tStartDate = null;
            Date tEndDate = null;
            
            //We change task start date ?
            Date tActualStartDate = task.getActualStartDate();
            Date tActualEndDate = task.getActualFinishDate();
            Date tPlanStartDate = task.getStartDate();
            
            // An actual start equal to the planned start to the millisecond is left alone. The
            // planned start must not be null when an actual start is set.
            if( tActualStartDate != null && tActualStartDate.getTime() != tPlanStartDate.getTime() )
            {
            	tStartDate = setFirstTimeInDate( tActualStartDate, projectCalendar, taskCalendar, resourceCalendars);
            	
            	if (tStartDate != null) {
            		task.setStartDate( tStartDate );
            		task.setActualStartDate( tStartDate ); //We set actual start date to it
            	}
            }
            
            // Unlike the start, the actual finish is always re-snapped, even when it equals the
            // planned finish.
            if( tActualEndDate != null )
            {
            	tEndDate = setLastTimeInDate( tActualEndDate, projectCalendar, taskCalendar, resourceCalendars );
            	
            	if (tEndDate != null) {            		
            		task.setFinishDate( tEndDate );
            		task.setActualFinishDate( tEndDate ); //We set actual finish date to it
            		
            	}            	
            }
            
            // This runs after both snaps, so duration and work reflect the adjusted dates.
            calculateDurationAndWorkFromDates( task, projectCalendar, taskCalendar, resourceCalendars );
        }
        else
        {
            //Validate dates and duration values of task
            //----------------------------------------
            calculateTaskComputedValues( task, projectCalendar, taskCalendar, resourceCalendars );
        }
    }
    
    /**
     * Set first possible time from a calendar working hours to the date
     * @param date  the date to change
     * @param projectCalendar  the main project calendar
     * @param taskCalendar  the task calendar (can be null)
     * @param calendars the involved calendars
     */
    public Date setFirstTimeInDate(Date date, ScheduleCalendar projectCalendar, ScheduleCalendar taskCalendar, ScheduleCalendar[] calendars) {
    	// Without resource calendars, the task calendar is used, or the project calendar when
    	// there is none.
    	if (calendars==null || calendars.length==0) {
    		calendars = new ScheduleCalendar[]{taskCalendar!=null?taskCalendar:projectCalendar};
    	}
    	return setFirstTimeInDate(date, calendars);
    }

    /**
     * Set the last possible time from a calendar working hours to the date
     * @param date  the date to change
     * @param projectCalendar  the main project calendar
     * @param taskCalendar  the task calendar (can be null)
     * @param calendars the involved calendars
     */
    public Date setLastTimeInDate(Date date, ScheduleCalendar projectCalendar, ScheduleCalendar taskCalendar, ScheduleCalendar[] calendars) {
    	// Without resource calendars, the task calendar is used, or the project calendar when
    	// there is none.
    	if (calendars==null || calendars.length==0) {
    		calendars = new ScheduleCalendar[]{taskCalendar!=null?taskCalendar:projectCalendar};
    	}
    	return setLastTimeInDate(date, calendars);
    }
    
    /**
     * Check if date is in a working day
     * @param date the date to check
     * @param projectCalendar the main project calendar
     * @param taskCalendar the task calendar (can be null)
     * @param calendars the involved calendars
     * @return true if the date is a working day for at least one of the calendars
     */
    public static boolean isWorkingDay(Date date, ScheduleCalendar projectCalendar, ScheduleCalendar taskCalendar, ScheduleCalendar[] calendars) {
    	// Resource calendars take precedence, and any one working that day is enough. The task and
    	// project calendars are consulted only when none are given.
    	if (calendars!=null && calendars.length>0) {
    		for (int i=0;i<calendars.length;i++) {
    			if (calendars[i].isWorkingDay(date)) return true;
    		}
    		return false;
    	}
    	if (taskCalendar!=null) return taskCalendar.isWorkingDay(date);
    	return projectCalendar.isWorkingDay(date);
    }    
    
    /**
     * Updates the duration in hours and work values based on start and end dates.
     * Supports multiple resources working on task.
     * @param task Task to update
     * @param projectCalendar the main project calendar
     * @param taskCalendar The task specific calendar (may be null)
     * @param resourceCalendars The task resource calendars
     */
    protected void calculateDurationAndWorkFromDates( ITaskSchedule task, ScheduleCalendar p, ScheduleCalendar c,
        ScheduleCalendar[] rc ) throws Exception
    {
        // Without resources, work equals duration. With resources, duration is the per-day sum of
        // the longest resource time, and work is each resource's hours scaled by unit / 100.
        Date sDate = task.getStartDate();
        Date fDate = task.getFinishDate();
        
        int durationFormat = task.getDurationFormat();
        
        //Format not set ?
        if( durationFormat <= 0 )
        {
            // A format of zero or below defaults to 7, which getDurationInDurationFormat divides
            // by getHoursPerDay. The default is saved back on the task.
            durationFormat = 7;
            
            task.setDurationFormat( durationFormat );
        }
        
        ITaskResource[] resources = task.getTaskResources();
        
        if( resources == null || resources.length == 0 )
        {
            ScheduleCalendar tc = c != null ? c : p;
            
            double dur = getDurationBetweenDates( sDate, fDate, tc );
            // Hours are converted to ms; for example, 1.5 h gives 5400000 ms.
            long durMs = (long) ( dur * 3600000D );
            
            task.setDurationDisplay( getDurationInDurationFormat( durMs, durationFormat ) );
            task.setDurationInHours( durMs / 3600000D );
            
            //Same as duration
            task.setWorkInHours( dur );
            task.setWorkDisplay( getDurationInDurationFormat( durMs, task.getWorkFormat() ) );
        }
        else
        {
            //We check what is the maximum duration (some users works more than others)
            //The longest will be the duration of task
            Date currentDate = (Date) sDate.clone();
            
            //Unique task duration (approximation)
            long taskDurationMs = 0;
            double taskWorkHours = 0;
            
            //Work for each user
            double[] usersWorkHours = new double[ rc.length ];
            
            // On the first day time counts from the start time; later days start at midnight
            // because of the reset below.
            while( currentDate.before( fDate ) )
            {
                //Duration for each user (milliseconds)
                long[] userDurations = new long[ resources.length ];
                
                double maxDuration = 0;
                
                // rc[k] is read as the calendar of resources[k]; the arrays are indexed in
                // parallel.
                for( int k = 0; k < rc.length; k ++ )
                {
                    long thisDuration = 0;
                    
                    // On the finish day only the span up to fDate counts; other days count the
                    // remaining working time of the day.
                    if( isSameDay( currentDate, fDate ) )
                    {
                        //We do the difference between finish and current date
                        double dur = getDurationBetweenDates( currentDate, fDate, rc[ k ] );
                        
                        thisDuration = CalendarUtil.hoursToMs( dur );
                    }
                    else
                    {
                        //We take complete day work time
                        thisDuration = CalendarUtil.getNextWorkingMs( currentDate, rc[ k ] );
                    }
                    
                    userDurations[ k ] = thisDuration;
                    
                    //Get user max duration
                    if( userDurations[ k ] > maxDuration )
                        maxDuration = userDurations[ k ];
                    
                    //Work for this user
                    double userWork = userDurations[ k ] * resources[ k ].getUnit() / 100D / 3600000D;
                    
                    //We aggregate the two universe to get duration
                    usersWorkHours[ k ] += userWork;
                    // Unit is a percentage: an 8 h day at unit 50 gives 4 work hours, added both
                    // to this resource and to the task total.
                    taskWorkHours += userWork;
                }
                
                //We take max duration to get task duration
                taskDurationMs += maxDuration;
                
                //We go to next day.
                setTime( currentDate, 0, 0, 0 );
                // Midnight is set before adding a day so the next pass covers the whole day;
                // Date.setDate rolls over month ends.
                addDays( currentDate, 1 );
            }
            
            task.setDurationDisplay( getDurationInDurationFormat( taskDurationMs, durationFormat ) );
            task.setDurationInHours( taskDurationMs / 3600000D );
            
            //We set work
            task.setWorkInHours( taskWorkHours );
            task.setWorkDisplay( getDurationInDurationFormat( (long) ( taskWorkHours * 3600000D ), task.getWorkFormat() ) );
            
            
            // Computed per-resource work overwrites any value stored on the resource.
            for( int k = 0; k < usersWorkHours.length; k ++ )
            {
                //We set user work (hours)
                resources[ k ].setWork( usersWorkHours[ k ] );
            }
        }
    }
    
    /**
     * Adds a working duration to a date and get the end date
     * @param date The start date
     * @param durationMs The duration in milliseconds
     * @param taskCalendar The calendar to use for duration
     * @return The end date
     */
    public Date addDurationToGetEndDate( Date date, long durationMs, ScheduleCalendar taskCalendar )
    {
        // An exact fit ends at the interval end itself.
        return addDuration( date, durationMs, taskCalendar, false );
    }
    
    /**
     * Adds a working duration to a date and get the start date
     * @param date The end date
     * @param durationMs The duration in milliseconds
     * @param taskCalendar The calendar to use for duration
     * @return The start date
     */
    public Date addDurationToGetStartDate( Date date, long durationMs, ScheduleCalendar taskCalendar )
    {
        // An exact fit moves to the next interval start or the next working day, instead of
        // stopping at the interval end.
        return addDuration( date, durationMs, taskCalendar, true );
    }
    
    /**
     * Adds a duration to a date and get the end or start date.
     * @param date The start or end date
     * @param durationMs The duration in milliseconds
     * @param taskCalendar The calendar to use for duration
     * @param startDate true to get the start date, false to get the end date
     * @return The start or end date
     */
    private Date addDuration( Date date, long durationMs, ScheduleCalendar taskCalendar, boolean startDate )
    {
        //Negative duration ?
        if( durationMs < 0 )
            return removeDuration( date, -durationMs, taskCalendar, startDate );
        
        // All work happens on a clone, so the date passed in is not changed here.
        Date d = (Date) date.clone();
        
        if( durationMs == 0 ) return d;
        
        ScheduleCalendar.WorkingTime[] wt = taskCalendar.getWorkingHours( d );
        
        // A start day without working hours begins at the next working day of the same calendar.
        if( wt == null || wt.length == 0 )
        {
            d = CalendarUtil.getNextWorkingDay( d, taskCalendar );
            wt = taskCalendar.getWorkingHours( d );
        }
        
        while( durationMs > 0 )
        {
            for( int j = 0; j < wt.length; j ++ )
            {
                Date wtTo = wt[ j ].toTime.applyTime( d );
                
                // Intervals that are already over at d are skipped. Intervals must be in ascending
                // order, because d is moved forward to each interval start in turn.
                if( d.after( wtTo ) )
                    continue;
                
                Date wtFrom = wt[ j ].fromTime.applyTime( d );
                
                //If current date is before the range of this working interval, we get the from date, all previous will be skipped
                if( d.before( wtFrom ) )
                    d = wtFrom;
                
                //Delta
                long todayDurationMs = wtTo.getTime() - d.getTime();
                
                // Worked example with intervals 09:00-12:00 and 13:00-17:00, starting at 10:00
                // with 2 h. For an end date, the exact fit returns 12:00. For a start date, the
                // remaining duration drops to 0 and the result is 13:00, the next interval start.
                if( todayDurationMs > durationMs || ( ! startDate && todayDurationMs == durationMs ) )
                    return new Date( d.getTime() + durationMs );
                
                durationMs -= todayDurationMs;
                
                if( durationMs == 0 )
                {
                    //Is there another interval today ? If yes we take from hour, else we go to next day, first calendar time
                    if( j < wt.length - 1 )
                        return wt[ j + 1 ].fromTime.applyTime( d );
                    
                    return CalendarUtil.getNextWorkingDay( d, taskCalendar );
                }
            }
            
            //No more working time this day, we go to next working day
            d = CalendarUtil.getNextWorkingDay( d, taskCalendar );
            
            //We get new work times
            wt = taskCalendar.getWorkingHours( d );
        }
        
        //Normally, we don't get there
        return d;
    }
    
    /**
     * Add a day duration to a date and get the end date
     * @param date The start date
     * @param duration The duration in days
     * @param totalHours The number of hours when taking 1 days
     * @param taskCalendar The calendar to use
     * @return The end date
     */
    public Date addDayDurationToDate( Date date, double duration, double totalHours, ScheduleCalendar taskCalendar )
    {
        // Duration is in days. Whole days step through getNextWorkingDay. A fractional remainder
        // becomes totalHours * fraction, added as whole hours: 0.3 * 8 = 2.4 adds 2 hours.
        Date endDate = (Date) date.clone();
        
        while( duration > 0 )
        {
            // Exactly one remaining day ends at the last working time of the current day instead
            // of moving on a day.
            if( duration == 1 )
            {
                //We set to end of this day and quit
                TGTime last = taskCalendar.getLastWorkingTime( endDate );
                
                last.setTimeToDate( endDate );
                
                duration --;
            }
            else
            {
                // Date.getDay gives 0 for Sunday; adding 1 gives 1-7 as passed to
                // getWorkingHoursForDay.
                int dayOfWeek = endDate.getDay() + 1;
                
                if( duration > 1 )
                {
                    //We go to end of day and retry
                    endDate = CalendarUtil.getNextWorkingDay( endDate, taskCalendar );
                    
                    duration --;
                }
                else
                {
                    double n = totalHours * duration;
                    
                    //We compute number of hours per day
                    double nodt = CalendarUtil.getWorkingHoursForDay( taskCalendar, dayOfWeek );
                    
                    if( n < nodt )
                    {
                        endDate.setHours( endDate.getHours() + (int) n );
                        
                        duration = 0;
                    }
                    else
                    {
                        endDate = CalendarUtil.getNextWorkingDay( endDate, taskCalendar );
                        
                        // The excess over this day's hours is turned back into a fraction of a
                        // day. For example, n = 10 with nodt = 8 leaves 0.25.
                        duration = nodt > 0 ? ( n - nodt ) / nodt : duration;
                    }
                }
            }
        }
        
        return endDate;
    }
    
    /**
     * Returns the date minus the duration
     * @param date The base date
     * @param durationMs The duration to remove only moving on working hours and days
     * @param taskCalendar A calendar corresponding to out date work hours and days
     * @return The date minus working hours and days
     */
    public Date removeDurationToGetStartDate( Date date, long durationMs, ScheduleCalendar taskCalendar )
    {
        return removeDuration( date, durationMs, taskCalendar, true );
    }
    
    /**
     * Returns the date minus the duration
     * @param date The base date
     * @param durationMs The duration to remove only moving on working hours and days
     * @param taskCalendar A calendar corresponding to out date work hours and days
     * @return The date minus working hours and days
     */
    public Date removeDurationToGetEndDate( Date date, long durationMs, ScheduleCalendar taskCalendar )
    {
        return removeDuration( date, durationMs, taskCalendar, false );
    }
    
    /**
     * Returns the date minus the duration
     * @param date The base date
     * @param durationMs The duration to remove only moving on working hours and days
     * @param taskCalendar A calendar corresponding to out date work hours and days
     * @param isStartDate true if we are computing a start date, else false
     * @return The date minus working hours and days
     */
    private Date removeDuration( Date date, long durationMs, ScheduleCalendar taskCalendar, boolean isStartDate )
    {
        // Walks working intervals backwards from the date, on a clone. With isStartDate true an
        // exact fit returns the interval start. With false, an exact fit returns the end of the
        // previous interval on the same day. For example, with 09:00-12:00 and 13:00-17:00, d at
        // 17:00 and 4 h: start mode gives 13:00, end mode gives 12:00.
        Date d = (Date) date.clone();
        
        if( durationMs == 0 ) return d;
        
        
        ScheduleCalendar.WorkingTime[] wt = taskCalendar.getWorkingHours( d );
        
        //If given date is before first working time, we go to previous day
        if( wt == null || wt.length == 0 || ! d.after( wt[ 0 ].fromTime.applyTime( d ) ) )
        {
            wt = CalendarUtil.moveToPreviousWorkingDay( d, taskCalendar );
        }
        
        
        
        while( durationMs > 0 )
        {
            //Now, we remove working intervals between start and date
            for( int j = wt.length - 1; j >= 0; j -- )
            {
                /*When the working time ends at 24:00, the
                 * beginning of the interval is taken on the previous day.*/
                Date wtFrom,wtTo;
                if(wt[ j ].toTime.hours==24){
                	wtTo=(Date) d.clone();
                	Date dd = (Date) d.clone();
                	dd.setDate((dd.getDate()-1));
                	wtFrom = wt[ j ].fromTime.applyTime( dd );
                }else{
                	wtFrom = wt[ j ].fromTime.applyTime( d );
                	wtTo = wt[ j ].toTime.applyTime( d );
                }
                
                
                // Intervals starting at or after d contribute nothing.
                if( ! d.after( wtFrom ) )
                    continue;
                
                // d is clamped to the interval end when it lies after it. For example, d at 18:00
                // with 13:00-17:00 counts back from 17:00.
                if( d.after( wtTo ) )
                    d = wtTo;
                
                //Delta
                long todayDurationMs = d.getTime() - wtFrom.getTime();
                
                //If the remaining duration fits in this interval, we return the computed date
                if( todayDurationMs > durationMs || ( isStartDate && todayDurationMs == durationMs ) )
                    return new Date( d.getTime() - durationMs );
                
                durationMs -= todayDurationMs;
                
                // Jumping to the previous interval end skips the non-working gap between
                // intervals.
                if( j > 0 )
                {
                    //We move back to end of previous interval
                    d = wt[ j - 1 ].toTime.applyTime( d );
                    
                    // Only reached with isStartDate false; the result is then the end of the
                    // previous interval.
                    if( durationMs == 0 )
                        break;
                }
                else
                {
                    //First interval of the day, we move to previous working day
                    d = wtFrom;
                    
                    // After the first interval of the day, the for loop ends and the while loop
                    // restarts on the new day's intervals from the last one.
                    wt = CalendarUtil.moveToPreviousWorkingDay( d, taskCalendar );
                }
            }
        }
        //Normally, we don't get there
        return d;
    }
    
    /**
     * Holds a computed date and, in ms, either the task duration (work-driven) or the task work
     * (duration-driven), plus per-resource work indexed like the task resources.
     */
    protected static class CalculateResult
    {
        public Date date;
        public long workOrDurationMs;
        public long[] usersWorkMs;
        
        CalculateResult( Date d, long workOrDurationMs, long[] uw )
        {
            date = d;
            this.workOrDurationMs = workOrDurationMs;
            usersWorkMs = uw;
        }
    }
    
    /**
     * Returns the computed end date based on a start date and work value, considering task resource work and units.
     * Automatically uses reverse method to check accuracy.
     * @param task Task to process
     * @param startDate The task start date
     * @param projectCalendar the main project calendar
     * @param taskCalendar The task calendar
     * @param resourceCalendars The task resource calendars
     * @return The computed end date
     */
    protected CalculateResult calculateEndDateAndOtherFromWork( ITaskSummary task, Date startDate, ScheduleCalendar p, ScheduleCalendar tc, ScheduleCalendar[] rc )
    {
        CalculateResult r = _calculateEndDateAndOtherFromWork( task, startDate, p, tc, rc );
        
        // The reverse check only prints a warning; r is returned unchanged.
        if( ENABLE_ASSERT )
        {
            Date res = _calculateStartDateAndOtherFromWork( task, r.date, p, tc, rc ).date;
            
            if( ! res.equals( startDate ) )
            {
                System.out.println( "calculateEndDateFromWork warning:" );
                System.out.println( startDate );
                System.out.println( res );
                System.out.println();
            }
        }
        
        return r;
    }
    
    public Date calculateEndDateFromWork( ITaskSummary task, Date startDate, ScheduleCalendar p, ScheduleCalendar tc, ScheduleCalendar[] rc )
    {
        // Skips the reverse check.
        return _calculateEndDateAndOtherFromWork( task, startDate, p, tc, rc ).date;
    }
    
    
    /**
     * Returns the computed end date based on a start date and work value, considering task resource work and units.
     * @param task Task to process
     * @param date The task start date
     * @param projectCalendar the main project calendar
     * @param taskCalendar The task calendar
     * @param resourceCalendars The task resource calendars
     * @return The computed end date
     */
    protected CalculateResult _calculateEndDateAndOtherFromWork( ITaskSummary task, Date date, ScheduleCalendar p, ScheduleCalendar tc, ScheduleCalendar[] rc )
    {
        // Work hours are converted to ms with the fraction of a millisecond truncated; for
        // example, 7.5 h gives 27000000.
        long workMs = (long) ( task.getWorkInHours() * 3600 * 1000 );
        
        ITaskResource[] resources = task.getTaskResources();
        
        // usersWorkMs keeps the task's resource count even if resources is emptied below, so
        // callers can index it by task resource.
        long[] usersWorkMs = new long[ resources.length ];
        
        //If no resource has units, we handle the task as without resources
        for( int k = resources.length - 1; k >= 0; k -- )
        {
            if( resources[ k ].getUnit() > 0 ) 
                break;
            
            // Reaching index 0 means every unit was zero or below. The scan stops at the first
            // positive unit from the end.
            if( k == 0 )
                resources = new ITaskResource[ 0 ];
        }
        
        Date currentDate = (Date) date.clone();
        
        /*Case when there are resources*/
        if( resources.length > 0 )
        {
            //Work availability in milliseconds, will be reset to 0 for each day
            long[] userWorkMs = new long[ resources.length ];
            
            // Units are divided by 100 throughout, so a unit of 50 halves a resource's daily
            // availability.
            long[] units = new long[ resources.length ];
            
            for( int k = 0; k < resources.length; k ++ )
                units[ k ] = resources[ k ].getUnit();
            
            //Task duration in milliseconds
            long taskDurationMs = 0;
            
            // Zero work ends at the start date with no duration and no user work.
            if( workMs == 0 ) return new CalculateResult( date, taskDurationMs, usersWorkMs );
            
            // rc[k] is read as the calendar of resources[k]; the arrays are indexed in parallel.
            // Each pass covers one day from currentDate onwards.
            while( workMs >= 0 )
            {
                long totalMs = 0;
                
                long maxUserMs = 0;
                
                for( int k = 0; k < rc.length; k ++ )
                {
                    userWorkMs[ k ] = CalendarUtil.getNextWorkingMs( currentDate, rc[ k ] );
                    
                    // The maximum is taken before unit scaling: task duration counts calendar
                    // time, not work.
                    if( userWorkMs[ k ] > maxUserMs )
                        maxUserMs = userWorkMs[ k ];
                    
                    userWorkMs[ k ] = userWorkMs[ k ] * units[ k ] / 100;
                    
                    totalMs += userWorkMs[ k ];
                }
                
                // The day's whole availability is consumed. The day adds the longest resource
                // calendar time to the task duration.
                if( totalMs < workMs )
                {
                    for( int k = 0; k < userWorkMs.length; k ++ )
                    {
                        usersWorkMs[ k ] += userWorkMs[ k ];
                    }
                    
                    //no more work, we must continue the end date on next day
                    addDays( currentDate, 1 );
                    
                    // MAX_DATE bounds the loop when the calendars offer no working time; otherwise
                    // totalMs would stay 0 and the loop would not end.
                    if( currentDate.getTime() > CalendarUtil.MAX_DATE )
                        throw new IllegalStateException( "Unable to compute task end date" );
                    
                    setTime( currentDate, 0, 0, 0 );
                    
                    workMs -= totalMs;
                    
                    taskDurationMs += maxUserMs;
                }
                else if( totalMs == workMs )
                {
                    //In this case, the end date will be identical for all users
                    Date endDate = null;
                    
                    for( int k = 0; k < userWorkMs.length; k ++ )
                    {
                        usersWorkMs[ k ] += userWorkMs[ k ];
                        
                        // userWorkMs * 100 / unit turns work back into calendar time; for example,
                        // 2 h of work at unit 50 needs 4 h on the calendar. The latest resource
                        // end becomes the task end.
                        Date d = addDurationToGetEndDate( currentDate, userWorkMs[ k ] * 100 / units[ k ], rc[ k ] );
                        
                        if( endDate == null || endDate.before( d ) )
                            endDate = d;
                    }
                    
                    taskDurationMs += maxUserMs;
                    
                    return new CalculateResult( endDate, taskDurationMs, usersWorkMs );
                }
                else
                {
                    // A single resource always takes this path, whatever the distribution mode.
                    if( userWorkMs.length == 1 || ! isWorkDistributionModeShortest() )
                    {
                        //Longest mode
                        
                        //At this point, totalMs > workMs
                        Date endDate = null;
                        
                        long maxMs = 0;
                        
                        for( int k = 0; k < userWorkMs.length; k ++ )
                        {
                            // Resources with no availability this day are skipped, except the last
                            // one.
                            if( userWorkMs[ k ] == 0 && k < userWorkMs.length - 1 )
                                continue;
                            
                            long work = 0;
                            
                            // Resources are filled in index order: earlier ones give their whole
                            // day until the rest of the work fits into one.
                            if( workMs > 0 )
                            {
                                if( userWorkMs[ k ] >= workMs )
                                {
                                    //we compute end date and stop here
                                    work = workMs;
                                    
                                    // maxMs keeps the longest calendar time among the resources
                                    // used today. The task duration is the full days so far plus
                                    // maxMs.
                                    if( workMs * 100 / units[ k ] > maxMs )
                                        maxMs = workMs * 100 / units[ k ];
                                    
                                    workMs = 0;
                                }
                                else
                                {
                                    work = userWorkMs[ k ];
                                    
                                    workMs -= userWorkMs[ k ];
                                    
                                    if( userWorkMs[ k ] * 100 / units[ k ] > maxMs )
                                        maxMs = userWorkMs[ k ] * 100 / units[ k ];
                                }
                                
                                usersWorkMs[ k ] += work;
                                
                                work = work * 100 / units[ k ];
                                
                                /*
                                 * Builds an end date
                                 * */
                                Date d = addDurationToGetEndDate( currentDate, work, rc[ k ] );
                                
                                if( endDate == null || endDate.before( d ) )
                                    endDate = d;
                            }
                        }
                        
                        return new CalculateResult( endDate, taskDurationMs + maxMs, usersWorkMs );
                    }
                    else
                    {
                        //Shortest mode
                        //We compute end exact date/time of task
                        
                        //Array of working times
                        ValueIntervals intervals = new ValueIntervals();
                        
                        ScheduleCalendar.WorkingTime[][] workingTimes = new ScheduleCalendar.WorkingTime[rc.length][];
                        
                        for( int k = 0; k < rc.length; k ++ )
                        {
                            ScheduleCalendar.WorkingTime[] wt = rc[ k ].getWorkingHours( currentDate );
                            
                            if( wt != null )
                            {
                                workingTimes[ k ] = wt;
                            }
                            else
                            {
                                workingTimes[ k ] = WORKING_TIMES_EMPTY_ARRAY;
                            }
                            for( ScheduleCalendar.WorkingTime t: workingTimes[ k ] )
                            {
                                // Each resource's working interval is added in seconds of day,
                                // with its unit as the value.
                                ValueInterval vi = new ValueInterval( t.fromTime.toSeconds(), t.toTime.toSeconds(), (int) units[ k ] );
                                
                                intervals.addInterval( vi );
                            }
                        }
                        
                        long timeInSeconds = CalendarUtil.getTimeInSeconds( currentDate );
                        if( timeInSeconds > 0 )
                        {
                            intervals.resetInterval( new Interval( 0, timeInSeconds ) );
                        }
                        
                        long endDateInSeconds = 0;
                        
                        long remainingMs = workMs;
                        
                        List<ValueInterval> vis = (List<ValueInterval>) (List) intervals.getIntervals();
                        
                        for( ValueInterval i:vis )
                        {
                            // Each interval's work in ms is seconds * unit * 10, i.e. seconds *
                            // 1000 * unit / 100: 3600 seconds at a value of 150 gives 5400000 ms.
                            // Intervals are consumed in list order until the remaining work fits
                            // in one.
                            long ms = ( i.end - i.start ) * i.value * 10;
                            
                            if( remainingMs > ms )
                            {
                                remainingMs -= ms;
                            }
                            else
                            {
                                // An exact fit ends at the interval end. Otherwise the end second
                                // is interpolated and rounded up. For example, interval
                                // 32400-36000 at value 100 holds 3600000 ms; with 900000 ms left
                                // this gives 32400 + 3600 * 0.25 = 33300.
                                if( remainingMs == ms )
                                {
                                    endDateInSeconds = i.end;
                                }
                                else
                                {
                                    //We compute interval duration
                                    endDateInSeconds = (long) Math.ceil( i.start + ( i.end - i.start ) * ( (double) remainingMs / (double) ms ) );
                                }
                                
                                break;
                            }
                        }
                        
                        // Zero means no interval absorbed the remaining work. The end falls back
                        // to the last interval end and a message is printed instead of throwing.
                        if( endDateInSeconds == 0 )
                        {
                            //That normally append if project does not have enough work days for this task.
                            //But we don't throw exception here to get something correct anyway
                            endDateInSeconds = intervals.getLastIntervalEnd();
                            
                            System.out.println( "Illegal state during schedule of task " + task.getUid() );
                        }
                        
                        /*
                         * Stretch to the longest time
                         * */
                        long computeDurationInSeconds = 0;
                        
                        //Now we can compute workMs for each user, normally this won't be more than endDateInSeconds anymore
                        for( int k = 0; k < rc.length; k ++ )
                        {
                            long userSeconds = 0;
                            
                            for( ScheduleCalendar.WorkingTime time: workingTimes[ k ] )
                            {
                                //We assume time are in ascending order
                                long from = time.fromTime.toSeconds();
                                long to = time.toTime.toSeconds();
                                
                                // Each resource counts only its own intervals, clipped to the span
                                // from currentDate's second of day to the computed end second. Its
                                // work is those seconds * unit * 10 ms. The longest clipped span
                                // is the duration added for this day.
                                if( to > timeInSeconds )
                                {
                                    // Once an interval starts at or after the end second, no later
                                    // interval of this resource can count.
                                    if( from >= endDateInSeconds )
                                    {
                                        //Here, we are after the end of the task for this user
                                        break;
                                    }
                                    
                                    if( from < timeInSeconds )
                                        from = timeInSeconds;
                                    
                                    if( to > endDateInSeconds )
                                        to = endDateInSeconds;
                                    
                                    userSeconds += to - from;
                                }
                            }
                            
                            long userMs = userSeconds * units[ k ] * 10;
                            
                            usersWorkMs[ k ] += userMs;
                            
                            workMs -= userMs;
                            
                            if( userSeconds > computeDurationInSeconds )
                                computeDurationInSeconds = userSeconds;
                        }
                        
                        taskDurationMs += computeDurationInSeconds * 1000;
                        
                        /*
                         * Here if correct, the remaining work is zero.
                         * */
                        if( workMs != 0 )
                        {
                            //Here, we have a remaining loose work slice, which must be removed as much as possible to avoid errors
                            //We process second by second to avoid more errors
                            int sign = workMs > 0 ? 1 : -1;
                            
                            // Rounding leftovers are spread in whole seconds, one resource after
                            // another by index; anything under 1000 ms stays. For example, 2500 ms
                            // left adds 1000 ms to resources 0 and 1. A negative remainder
                            // subtracts in the same way.
                            int n = (int) ( Math.abs( workMs ) / 1000 );
                            
                            for( int k = 0; k < n; k ++ )
                            {
                                usersWorkMs[ k % usersWorkMs.length ] += sign * 1000;
                            }
                        }
                        
                        //Check if the work has been done really fine
                        long expectedWork = (long) ( task.getWorkInHours() * 3600 * 1000 );
                        
                        long sum = 0;
                        
                        for( long v:usersWorkMs )
                            sum += v;
                        
                        if( sum != expectedWork )
                        {
                            // Up to 999 ms of difference is accepted silently, because only whole
                            // seconds are redistributed above.
                            if( Math.abs( sum - expectedWork ) > 999 )
                            {
                                System.out.println( "Work not accurate: " + sum + "/" + expectedWork );
                            }
                        }
                        
                        //The computed date !!!
                        int hr = (int) endDateInSeconds / 3600;
                        // Converts seconds of day to h/m/s. For example, 33300 gives 9:15:00.
                        int mn = (int) ( endDateInSeconds / 60 ) % 60;
                        int sec = (int) endDateInSeconds % 60;
                        
                        // The Date setters change hours, minutes and seconds of currentDate in
                        // place and leave its milliseconds as they were.
                        setTime( currentDate, hr, mn, sec );
                        
                        return new CalculateResult( currentDate, taskDurationMs, usersWorkMs );
                    }
                }
            }
            //Normally, we don't get there
            return null;
        }
        else
        {
            //Case when there is no resource assigned
            ScheduleCalendar tc2 = tc != null ? tc : p;
            
            // Without resources, work is laid out as calendar time on the task calendar, or the
            // project calendar when there is none. It is returned as the duration.
            Date computedEnd = addDurationToGetEndDate( currentDate, workMs, tc2 );
            
            return new CalculateResult( computedEnd, workMs, usersWorkMs );
        }
    }
    
    /**
     * Returns the computed start date based on an end date and work value, considering task resource work and units.
     * Automatically uses reverse method to check accuracy.
     * @param task Task to process
     * @param endDate The task end date
     * @param projectCalendar the main project calendar
     * @param taskCalendar The task calendar
     * @param resourceCalendars The task resource calendars
     * @return The computed start date
     */
    protected CalculateResult calculateStartDateAndOtherFromWork( ITaskSummary task, Date endDate, ScheduleCalendar p, ScheduleCalendar tc, ScheduleCalendar[] rc )
    {
        CalculateResult r = _calculateStartDateAndOtherFromWork( task, endDate, p, tc, rc );
        
        if( ENABLE_ASSERT )
        {
            Date res = _calculateEndDateAndOtherFromWork( task, r.date, p, tc, rc ).date;
            
            if( ! res.equals( endDate ) )
            {
                System.out.println( "calculateStartDateFromWork warning:" );
                System.out.println( endDate );
                System.out.println( res );
                System.out.println();
            }
        }
        
        return r;
    }
    
    public Date calculateStartDateFromWork( ITaskSummary task, Date endDate, ScheduleCalendar p, ScheduleCalendar tc, ScheduleCalendar[] rc )
    {
        return _calculateStartDateAndOtherFromWork( task, endDate, p, tc, rc ).date;
    }
    
    /**
     * Returns the computed start date based on an end date and work value, considering task resource work and units.
     * @param task Task to process
     * @param date The task end date
     * @param projectCalendar the main project calendar
     * @param taskCalendar The task calendar
     * @param resourceCalendars The task resource calendars
     * @return The computed start date
     */
    protected CalculateResult _calculateStartDateAndOtherFromWork( ITaskSummary task, Date date, ScheduleCalendar p, ScheduleCalendar tc, ScheduleCalendar[] rc )
    {
        long workMs = (long) ( task.getWorkInHours() * 3600 * 1000 );
        
        ITaskResource[] resources = task.getTaskResources();
        
        long[] usersWorkMs = new long[ resources.length ];
        
        //If no resource has units, we handle the task as without resources
        for( int k = resources.length - 1; k >= 0; k -- )
        {
            if( resources[ k ].getUnit() > 0 ) 
                break;
            
            if( k == 0 )
                resources = new ITaskResource[ 0 ];
        }
        
        Date currentDate = (Date) date.clone();
        
        if( resources.length > 0 )
        {
            //Work availability in milliseconds, will be reset to 0 for each new day
            long[] userWorkMs = new long[ resources.length ];
            
            resources = task.getTaskResources();
            
            //Work takes into account units consumed
            long[] units = new long[ resources.length ];
            
            for( int k = 0; k < resources.length; k ++ )
                units[ k ] = resources[ k ].getUnit();
            
            //Task duration in milliseconds
            long taskDurationMs = 0;
            
            //No work ? we return task date time
            if( workMs == 0 ) return new CalculateResult( date, taskDurationMs, usersWorkMs );
            
            // This mirrors the end-date loop, moving back one day per pass.
            while( workMs >= 0 )
            {
                //Sum of work availability in milliseconds for each resource
                long totalMs = 0;
                
                long maxDur = 0;
                
                for( int k = 0; k < rc.length; k ++ )
                {
                    userWorkMs[ k ] = CalendarUtil.getPreviousWorkingMs( currentDate, rc[ k ] );
                    
                    if( userWorkMs[ k ] > maxDur )
                        maxDur = userWorkMs[ k ];
                    
                    //This resource can work on task for this amount
                    userWorkMs[ k ] = userWorkMs[ k ] * units[ k ] / 100;
                    
                    totalMs += userWorkMs[ k ];
                }
                
                if( totalMs < workMs )
                {
                    for( int k = 0; k < userWorkMs.length; k ++ )
                    {
                        usersWorkMs[ k ] += userWorkMs[ k ];
                    }
                    
                    //We go to end of previous day and continue
                    addDays( currentDate, -1 );
                    
                    // MIN_DATE bounds the backward walk when the calendars offer no working time.
                    if( currentDate.getTime() < CalendarUtil.MIN_DATE )
                        throw new IllegalStateException( "Unable to compute task start date" );
                    
                    // 23:59:59 stands for the end of the previous day, so all of that day is
                    // available.
                    setTime( currentDate, 23, 59, 59 );
                    
                    workMs -= totalMs;
                    
                    taskDurationMs += maxDur;
                }
                else if( totalMs == workMs )
                {
                    //In this case, the start date will be identical for all users
                    Date startDate = null;
                    
                    for( int k = 0; k < userWorkMs.length; k ++ )
                    {
                        usersWorkMs[ k ] += userWorkMs[ k ];
                        
                        Date d = removeDurationToGetStartDate( currentDate, userWorkMs[ k ], rc[ k ] );
                        
                        // The earliest resource start becomes the task start.
                        if( startDate == null || startDate.after( d ) )
                            startDate = d;
                    }
                    
                    taskDurationMs += maxDur;
                    
                    return new CalculateResult( startDate, taskDurationMs, usersWorkMs );
                }
                else
                {
                    if( userWorkMs.length == 1 || ! isWorkDistributionModeShortest() )
                    {
                        //At this point, totalMs > workMs
                        
                        long maxMs = 0;
                        
                        Date startDate = null;
                        
                        //We compute start date of this day
                        for( int k = 0; k < userWorkMs.length; k ++ )
                        {
                            long work = 0;
                            
                            if( workMs > 0 )
                            {
                                if( userWorkMs[ k ] >= workMs )
                                {
                                    //we compute start date and stop here
                                    work = workMs;
                                    
                                    if( workMs * 100 / units[ k ] > maxMs )
                                        maxMs = workMs * 100 / units[ k ];
                                    
                                    workMs = 0;
                                }
                                else
                                {
                                    workMs -= userWorkMs[ k ];
                                    
                                    work = userWorkMs[ k ];
                                    
                                    if( userWorkMs[ k ] * 100 / units[ k ] > maxMs )
                                        maxMs = userWorkMs[ k ] * 100 / units[ k ];
                                }
                                
                                usersWorkMs[ k ] += work;
                                
                                // work * 100 / unit turns work back into calendar time. For
                                // example, 3 h of work at unit 50 starts 6 working hours earlier.
                                Date d = removeDurationToGetStartDate( currentDate, work * 100 / units[ k ], rc[ k ] );
                                
                                if( startDate == null || startDate.after( d ) )
                                    startDate = d;
                            }
                        }
                        
                        return new CalculateResult( startDate, taskDurationMs + maxMs, usersWorkMs );
                    }
                    else
                    {
                        // Shortest mode
                        
                        //Array of user working times
                        ValueIntervals intervals = new ValueIntervals();
                        ScheduleCalendar.WorkingTime[][] workingTimes = new ScheduleCalendar.WorkingTime[rc.length][];
                        
                        for( int k = 0; k < rc.length; k ++ )
                        {
                            ScheduleCalendar.WorkingTime[] wt = rc[ k ].getWorkingHours( currentDate );
                            
                            if( wt != null )
                            {
                                workingTimes[ k ] = wt;
                            }
                            else
                            {
                                workingTimes[ k ] = WORKING_TIMES_EMPTY_ARRAY;
                            }
                            
                            for( ScheduleCalendar.WorkingTime t:workingTimes[ k ] )
                            {
                                long fs = t.fromTime.toSeconds();
                                long ts = t.toTime.toSeconds();
                                
                                ValueInterval vi = new ValueInterval( fs, ts, (int) units[ k ] );
                                
                                intervals.addInterval( vi );
                            }
                        }
                        
                        long timeInSeconds = CalendarUtil.getTimeInSeconds( currentDate );
                        
                        // 100000 seconds is past the 86400 seconds in a day, so the interval
                        // passed runs from currentDate's second of day to beyond the day's end.
                        intervals.resetInterval( new Interval( timeInSeconds, 100000L ) );
                        
                        /* We remove the remaining work from the latest intervals backwards,
                         * weighted by the units available in each interval, to get the start time.
                         * */
                        long remainingMs = workMs;
                        
                        long computeStartInSeconds = -1;
                        
                        List<ValueInterval> vis = (List<ValueInterval>) (List) intervals.getIntervals();
                        
                        for( int k = vis.size() - 1; k >= 0; k -- )
                        {
                            ValueInterval i = vis.get( k );
                            
                            // The same weighting as the forward case: seconds * unit * 10 ms per
                            // interval, consumed here from the latest interval backwards.
                            long ms = ( i.end - i.start ) * i.value * 10;
                            
                            if( remainingMs > ms )
                            {
                                remainingMs -= ms;
                            }
                            else
                            {
                                // An exact fit starts at the interval start. Otherwise the start
                                // is interpolated back from the interval end and rounded down. For
                                // example, 46800-61200 at 100 holds 14400000 ms; with 3600000 ms
                                // left this gives 61200 - 14400 * 0.25 = 57600.
                                if( remainingMs == ms )
                                    computeStartInSeconds = i.start;
                                else
                                {
                                    //We compute interval duration
                                    double interDurInSeconds = i.end - i.start;
                                    
                                    double cs = i.end - interDurInSeconds * ( (double) remainingMs / (double) ms );
                                    
                                    computeStartInSeconds = (long) Math.floor( cs );
                                }
                                
                                break;
                            }
                        }
                        
                        // -1 means no interval absorbed the remaining work. The start falls back
                        // to the first interval start and a message is printed.
                        if( computeStartInSeconds < 0 )
                        {
                            //That normally append if project does not have enough work days for this task.
                            computeStartInSeconds = intervals.getFirstIntervalStart();
                            
                            System.out.println( "Illegal state during schedule of task " + task.getUid() );
                        }
                        
                        /*
                         * Stretch to the longest time
                         * */
                        long computeDurationInSeconds = 0;
                        
                        //Now we can compute workMs for each user, normally this won't be before computeStartInSeconds anymore
                        for( int k = 0; k < rc.length; k ++ )
                        {
                            long userSeconds = 0;
                            
                            for( int n = workingTimes[ k ].length - 1; n >= 0; n -- )
                            {
                                ScheduleCalendar.WorkingTime wt = workingTimes[ k ][ n ];
                                
                                //We assume time are in ascending order
                                long from = wt.fromTime.toSeconds();
                                long to = wt.toTime.toSeconds();
                                
                                if( to > computeStartInSeconds )
                                {
                                    if( from >= timeInSeconds )
                                    {
                                        break;
                                    }
                                    
                                    if( from < computeStartInSeconds )
                                        from = computeStartInSeconds;
                                    
                                    if( to > timeInSeconds )
                                        to = timeInSeconds;
                                    
                                    userSeconds += to - from;
                                }
                            }
                            
                            long userMs = userSeconds * units[ k ] * 10;
                            
                            usersWorkMs[ k ] += userMs;
                            
                            workMs -= userMs;
                            
                            if( userSeconds > computeDurationInSeconds )
                                computeDurationInSeconds = userSeconds;
                        }
                        
                        taskDurationMs += computeDurationInSeconds * 1000;
                        
                        /*
                         * Here if correct, the remaining work is zero.
                         * */
                        if( workMs != 0 )
                        {
                            //Here, we have a remaining loose work slice, which must be removed as much as possible to avoid errors
                            //We process second by second to avoid more errors
                            int sign = workMs > 0 ? 1 : -1;
                            
                            int n = (int) ( Math.abs( workMs ) / 1000 );
                            
                            for( int k = 0; k < n; k ++ )
                            {
                                usersWorkMs[ k % usersWorkMs.length ] += sign * 1000;
                            }
                        }
                        
                        //Check if the work has been done really fine
                        long expectedWork = (long) ( task.getWorkInHours() * 3600 * 1000 );
                        
                        long sum = 0;
                        
                        for( long v:usersWorkMs )
                            sum += v;
                        
                        if( sum != expectedWork )
                        {
                            if( Math.abs( sum - expectedWork ) > 999 )
                            {
                                System.out.println( "Work not accurate: " + sum + "/" + expectedWork );
                            }
                        }
                        
                        //The computed date !!!
                        int hr = (int) computeStartInSeconds / 3600;
                        // Converts seconds of day to h/m/s. For example, 57600 gives 16:00:00.
                        int mn = (int) ( computeStartInSeconds / 60 ) % 60;
                        int sec = (int) computeStartInSeconds % 60;
                        
                        setTime( currentDate, hr, mn, sec );
                        
                        return new CalculateResult( currentDate, taskDurationMs, usersWorkMs );
                    }
                }
            }
            //never be here
            return null;
        }
        else
        {
            //Case when there is no resource assigned
            ScheduleCalendar tc2 = tc != null ? tc : p;
            
            // Zero work returns a clone of the end date.
            Date startDate = workMs == 0 ? (Date) currentDate.clone() : removeDurationToGetStartDate( currentDate, workMs, tc2 );
            
            return new CalculateResult( startDate, workMs, usersWorkMs );
        }
    }
    
    /**
     * Calculates end date and work for a task knowing date and duration, considering users resource duration and units.
     * Automatically uses reverse method to check accuracy.
     * @param task Task we process
     * @param startDate The task start date and time
     * @param projectCalendar the main project calendar
     * @param taskCalendar The task calendar (may be null)
     * @param resourceCalendars The task resource calendars (may be null)
     * @return The computed task end date and users work
     */
    protected CalculateResult calculateEndDateAndOtherFromDuration( ITaskSummary task, Date sd, ScheduleCalendar p,
        ScheduleCalendar tc, ScheduleCalendar[] rc ) throws Exception
    {
        CalculateResult r = _calculateEndDateAndOtherFromDuration( task, sd, p, tc, rc );
        
        if( ENABLE_ASSERT )
        {
            Date res = _calculateStartDateAndOtherFromDuration( task, r.date, p, tc, rc ).date;
            
            if( ! res.equals( sd ) )
            {
                System.out.println( "calculateEndDateFromDuration warning:" );
                System.out.println( sd );
                System.out.println( res );
                System.out.println();
            }
        }
        
        return r;
    }
    
    public Date calculateEndDateFromDuration( ITaskSummary task, Date sd, ScheduleCalendar p, ScheduleCalendar tc,
        ScheduleCalendar[] rc ) throws Exception
    {
        return _calculateEndDateAndOtherFromDuration( task, sd, p, tc, rc ).date;
    }
    
    
    /**
     * Calculates end date and work for a task knowing date and duration, considering users resource duration and units.
     * @param task Task we process
     * @param startDate The task start date and time
     * @param projectCalendar the main project calendar
     * @param taskCalendar The task calendar (may be null)
     * @param resourceCalendars The task resource calendars (may be null)
     * @return The computed task end date and users work
     */
    protected CalculateResult _calculateEndDateAndOtherFromDuration( ITaskSummary task, Date date, ScheduleCalendar p,
        ScheduleCalendar tc, ScheduleCalendar[] rc ) throws Exception
    {
        long durationMs = CalendarUtil.hoursToMs( task.getDurationInHours() );
        
        //This condition is because the task can be a summary task use for dependents (mainly)
        //We can use display duration if task is a real task
        if( task instanceof ITaskSchedule )
        {
            
            // For ITaskSchedule tasks the displayed duration in its format replaces the hour
            // value. For example, a display of 2 in format 7 with 8 hours per day gives 57600000
            // ms.
            durationMs = getDurationInMilliseconds( ((ITaskSchedule) task).getDurationDisplay(), ((ITaskSchedule) task)
                .getDurationFormat() );
        }
        
        ITaskResource[] resources = task.getTaskResources();
        
        long[] usersWorkMs = new long[ resources.length ];
        
        //In this case, the task duration will be zero, in a weird case duration is not zero but no hours will be computed for users.
        if( durationMs == 0 )
            return new CalculateResult( date, 0, usersWorkMs );
        
        //If no resource has units or work, we handle the task as without resources
        for( int k = resources.length - 1; k >= 0; k -- )
        {
            ITaskResource r = resources[ k ];
            
            // A resource counts if it has a positive unit or positive specified work.
            if( r.getUnit() > 0 || ( r.isWorkSpecified() && r.getWork() > 0 ) )
                break;
            
            if( k == 0 )
                resources = new ITaskResource[ 0 ];
        }
        
        Date currentDate = (Date) date.clone();
        
        if( resources.length > 0 )
        {
            //Work availability in milliseconds, will be reset to 0 for each new day
            long[] userWorkMs = new long[ resources.length ];
            
            //Work takes into account units consumed
            long[] units = new long[ resources.length ];
            
            for( int k = 0; k < resources.length; k ++ )
                units[ k ] = resources[ k ].isWorkSpecified() ? 100 : resources[ k ].getUnit();
            
            //Final end date for all resources
            Date endDate = null;
            
            //We take the biggest global resource day duration. Others will work less
            while( true )
            {
                // Duration is calendar time. Each full day removes the longest resource calendar
                // time of that day. The loop stops on the day where the remaining duration fits
                // into that longest day.
                long maxUserMs = 0;
                
                //We browse all assigned resources and compute their work (IE) remaining duration after
                //today's work (in milliseconds)
                for( int k = 0; k < rc.length; k ++ )
                {
                    userWorkMs[ k ] = CalendarUtil.getNextWorkingMs( currentDate, rc[ k ] );
                    
                    if( userWorkMs[ k ] > maxUserMs )
                        maxUserMs = userWorkMs[ k ];
                    
                    //We apply unit and resize remaining duration for this user
                    userWorkMs[ k ] = userWorkMs[ k ] * units[ k ] / 100;
                }
                
                //We remove this day duration of task
                if( durationMs > maxUserMs )
                {
                    //We moved to next day
                    
                    for( int k = 0; k < userWorkMs.length; k ++ )
                    {
                        usersWorkMs[ k ] += userWorkMs[ k ];
                    }
                    
                    durationMs -= maxUserMs;
                    
                    addDays( currentDate, 1 );
                    
                    // MAX_DATE bounds the loop when no resource has working time.
                    if( currentDate.getTime() > CalendarUtil.MAX_DATE )
                        throw new IllegalStateException( "Unable to compute task end date" );
                    
                    setTime( currentDate, 0, 0, 0 );
                }
                else
                    break;
            }
            
            
            for( int k = 0; k < userWorkMs.length; k ++ )
            {
                //We compute duration of task for this resource, considering its units
                long userDurationMs = userWorkMs[ k ] * 100 / units[ k ];
                
                // A resource works the smaller of the remaining duration and its own day, with
                // work scaled by unit. For example, 3 h remaining at unit 50 gives 1.5 h of work.
                long dur, uw;
                
                //We don't add all the remaining duration, if current duration is not > this resource's duration
                if( durationMs < userDurationMs )
                {
                    uw = durationMs * units[ k ] / 100;
                    dur = durationMs;
                }
                else
                {
                    uw = userWorkMs[ k ];
                    dur = userDurationMs;
                }
                
                usersWorkMs[ k ] += uw;
                
                /* Here, we peek new date for this resource, we check the longest
                 * between another resource and this one */
                Date newEndDate = addDurationToGetEndDate( currentDate, dur, rc[ k ] );
                
                // The latest resource end wins.
                if( endDate == null || endDate.getTime() < newEndDate.getTime() )
                    endDate = newEndDate;
            }
            
            long taskWorkMs = 0;
            
            for( int k = 0; k < usersWorkMs.length; k ++ )
            {
                // Specified resource work counts in the task total as stated; other resources
                // contribute their computed work.
                if( resources[ k ].isWorkSpecified() )
                    taskWorkMs += CalendarUtil.hoursToMs( resources[ k ].getWork() );
                else
                    taskWorkMs += usersWorkMs[ k ];
            }
            
            return new CalculateResult( endDate, taskWorkMs, usersWorkMs );
        }
        else
        {
            //The task has no work (no users)
            ScheduleCalendar tc2 = tc != null ? tc : p;
            
            // With no resources, the duration is laid out on the task or project calendar and is
            // also returned as the work value.
            Date taskEndDate = addDurationToGetEndDate( currentDate, durationMs, tc2 );
            return new CalculateResult( taskEndDate, durationMs, usersWorkMs );
        }
    }
    
    /**
     * Calculates start date and work for a task knowing its end date and duration, considering users resource duration and units.
     * Automatically uses reverse method to check accuracy.
     * @param task Task we process
     * @param endDate The task end date and time
     * @param projectCalendar the main project calendar
     * @param taskCalendar The task calendar (may be null)
     * @param resourceCalendars The task resource calendars (may be null)
     * @return The computed task start date and users work
     */
    protected CalculateResult calculateStartDateAndOtherFromDuration( ITaskSummary task, Date ed, ScheduleCalendar p,
        ScheduleCalendar tc, ScheduleCalendar[] rc ) throws Exception
    {
        CalculateResult r = _calculateStartDateAndOtherFromDuration( task, ed, p, tc, rc );
        
        if( ENABLE_ASSERT )
        {
            Date res = _calculateEndDateAndOtherFromDuration( task, r.date, p, tc, rc ).date;
            
            if( ! res.equals( ed ) )
            {
                System.out.println( "calculateStartDateFromDuration warning:" );
                System.out.println( ed );
                System.out.println( res );
                System.out.println();
            }
        }
        
        return r;
    }
    
    public Date calculateStartDateFromDuration( ITaskSummary task, Date ed, ScheduleCalendar p, ScheduleCalendar tc,
        ScheduleCalendar[] rc ) throws Exception
    {
        return _calculateStartDateAndOtherFromDuration( task, ed, p, tc, rc ).date;
    }
    
    /**
     * Calculates start date and work for a task knowing its end date and duration, considering users resource duration and units.
     * @param task Task we process
     * @param endDate The task end date and time
     * @param projectCalendar the main project calendar
     * @param taskCalendar The task calendar (may be null)
     * @param resourceCalendars The task resource calendars (may be null)
     * @return The computed task start date and users work
     */
    protected CalculateResult _calculateStartDateAndOtherFromDuration( ITaskSummary task, Date date, ScheduleCalendar p,
        ScheduleCalendar tc, ScheduleCalendar[] rc ) throws Exception
    {
        long durationMs = CalendarUtil.hoursToMs( task.getDurationInHours() );
        
        //This condition is because the task can be a summary task use for dependents (mainly)
        //We can use display duration if task is a real task
        if( task instanceof ITaskSchedule )
        {
            // For ITaskSchedule tasks the displayed duration in its format replaces the hour
            // value, as in the end-date version.
            durationMs = getDurationInMilliseconds( ((ITaskSchedule) task).getDurationDisplay(), ((ITaskSchedule) task)
                .getDurationFormat() );
        }
        
        ITaskResource[] resources = task.getTaskResources();
        
        long[] usersWorkMs = new long[ resources.length ];
        
        //If no resource has units or work, we handle the task as without resources
        for( int k = resources.length - 1; k >= 0; k -- )
        {
            ITaskResource r = resources[ k ];
            
            if( r.getUnit() > 0 || ( r.isWorkSpecified() && r.getWork() > 0 ) )
                break;
            
            if( k == 0 )
                resources = new ITaskResource[ 0 ];
        }
        
        Date currentDate = (Date) date.clone();
        
        if( resources.length > 0 )
        {
            //Work availability in milliseconds, will be reset to 0 for each new day
            long[] userWorkMs = new long[ resources.length ];
            
            //Work takes into account units consumed
            long[] units = new long[ resources.length ];
            
            for( int k = 0; k < resources.length; k ++ )
                units[ k ] = resources[ k ].isWorkSpecified() ? 100 : resources[ k ].getUnit();
            
            //Final start date for all resources
            Date startDate = null;
            
            //If no duration we return final date
            long taskWorkMs = 0;
            
            // Zero duration returns the end date unchanged, with zero work.
            if( durationMs == 0 )
                return new CalculateResult( date, taskWorkMs, usersWorkMs );
            
            //We take the biggest global resource day duration. Others will work less
            while( durationMs > 0 )
            {
                long maxUserMs = 0;
                
                for( int k = 0; k < rc.length; k ++ )
                {
                    userWorkMs[ k ] = CalendarUtil.getPreviousWorkingMs( currentDate, rc[ k ] );
                    
                    if( userWorkMs[ k ] > maxUserMs )
                        maxUserMs = userWorkMs[ k ];
                    
                    //We apply unit and resize remaining duration for this user
                    userWorkMs[ k ] = userWorkMs[ k ] * units[ k ] / 100;
                }
                
                //We remove this day duration of task
                if( durationMs > maxUserMs )
                {
                    //We moved to previous day
                    
                    for( int k = 0; k < userWorkMs.length; k ++ )
                        usersWorkMs[ k ] += userWorkMs[ k ];
                    
                    durationMs -= maxUserMs;
                    
                    addDays( currentDate, -1 );
                    
                    if( currentDate.getTime() < CalendarUtil.MIN_DATE )
                        throw new IllegalStateException( "Unable to compute task start date" );
                    
                    // 23:59:59 stands for the end of the previous day.
                    setTime( currentDate, 23, 59, 59 );
                }
                else
                {
                    for( int k = 0; k < userWorkMs.length; k ++ )
                    {
                        //Work ms for each users (to compute task)
                        long wms = 0;
                        long dms = 0;
                        long userDurationMs = userWorkMs[ k ] * 100 / units[ k ];
                        
                        //We don't add all the remaining duration, if current duration is not > this resource's duration
                        if( durationMs < userDurationMs )
                        {
                            wms = durationMs * units[ k ] / 100;
                            dms = durationMs;
                        }
                        else
                        {
                            wms = userWorkMs[ k ];
                            dms = userDurationMs;
                        }
                        
                        usersWorkMs[ k ] += wms;
                        
                        // The earliest resource start becomes the task start.
                        Date d = removeDurationToGetStartDate( currentDate, dms, rc[ k ] );
                        
                        if( startDate == null || startDate.after( d ) )
                            startDate = d;
                    }
                    
                    durationMs = 0;
                }
            }
            
            
            for( int k = 0; k < usersWorkMs.length; k ++ )
            {
                
                if( resources[ k ].isWorkSpecified() )
                    taskWorkMs += CalendarUtil.hoursToMs( resources[ k ].getWork() );
                else
                    taskWorkMs += usersWorkMs[ k ];
            }
            
            return new CalculateResult( startDate, taskWorkMs, usersWorkMs );
        }
        else
        {
            Date taskStartDate = null;
            // With no resources, the duration is removed on the task or project calendar and
            // returned as the work value.
            ScheduleCalendar tc2 = tc != null ? tc : p;
            
            taskStartDate = removeDurationToGetStartDate( currentDate, durationMs, tc2 );
            return new CalculateResult( taskStartDate, durationMs, usersWorkMs );
        }
    }
    
    /**
     * Calculates duration and units for given task from its start and end dates.
     * @param task The task to process
     * @param projectCalendar the main project calendar
     * @param taskCalendar The associated task calendar
     * @param resourceCalendars The resource calendars
     */
    protected void calculateDurationAndUnits( ITaskSchedule task, ScheduleCalendar p, ScheduleCalendar tc, ScheduleCalendar[] rc )
        throws Exception
    {
        // The start is snapped to the first start and the finish to the last end across the
        // calendars. Duration is the sum of the longest daily resource time. Each resource gets
        // its availability scaled by work over total availability.
        Date startDate = task.getStartDate();
        Date finishDate = task.getFinishDate();
        
        //Set to first working time
        if( rc == null || rc.length == 0 )
            rc = new ScheduleCalendar[]{ tc != null ? tc : p };
        
        Date newStartDate = CalendarUtil.getFirstStartDate( startDate, rc );
        task.setStartDate( newStartDate );
        
        //Set to last working time
        Date newEndDate = null;
        
        //When the finish date has no hours (0,0), we move it to the end of the day
        //so that getLastEndDate takes this day into account
        TGTime tt = new TGTime( finishDate );
        
        // Only hours and minutes are tested, so 00:00:30 is also moved to 23:59:59.
        if( tt.hours == 0 && tt.minutes == 0 )
        {
            TGTime tt2 = new TGTime( 23, 59, 59 );
            
            finishDate = tt2.applyTime( finishDate );
        }
        
        newEndDate = CalendarUtil.getLastEndDate( finishDate, rc );
        
        task.setFinishDate( newEndDate );
        
        double workHours = task.getWorkInHours();
        
        double workMs = workHours * 3600 * 1000;
        
        ITaskResource[] resources = task.getTaskResources();
        
        int durationFormat = task.getDurationFormat();
        
        if( durationFormat <= 0 )
        {
            durationFormat = 7;
            task.setDurationFormat( durationFormat );
        }
        
        if( resources == null || resources.length == 0 )
        {
            //Here, work does not matter as task has not resources
            //So we have to compute task duration so we take task calendar
            
            ScheduleCalendar tc2 = tc != null ? tc : p;
            long taskDurationMs = CalendarUtil.getDurationInMs( newStartDate, newEndDate, tc2 );
            
            task.setDurationDisplay( getDurationInDurationFormat( taskDurationMs, durationFormat ) );
            task.setDurationInHours( taskDurationMs / 3600000D );
        }
        else
        {
            Date currentDate = (Date) newStartDate.clone();
            
            //We compute total availability of task, we then compute users work percentage based on this result and work set (in hours)
            
            long taskDurationMs = 0;
            long totalWork = 0;
            
            List<long[]> userDurationsMs = new ArrayList<long[]>();
            long[] usersWorkMs = new long[ resources.length ];
            
            //Compute...
            while( currentDate.before( newEndDate ) )
            {
                //Duration for each user (milliseconds)
                long[] userDurations = new long[ resources.length ];
                
                long maxDur = 0;
                
                for( int k = 0; k < rc.length; k ++ )
                {
                    long thisDuration = isSameDay( currentDate, newEndDate ) ? CalendarUtil.getDurationInMs( currentDate, newEndDate, rc[ k ] ) : CalendarUtil.getNextWorkingMs( currentDate, rc[ k ] );
                    
                    //Get maximum user work this day
                    if( thisDuration > maxDur )
                        maxDur = thisDuration;
                    
                    //We add this one to total work
                    totalWork += thisDuration;
                    
                    //We set temporary user duration this day
                    userDurations[ k ] = thisDuration;
                }
                
                //The task duration of this day is the longest user duration
                taskDurationMs += maxDur;
                
                //We set this day available durations in array
                userDurationsMs.add( userDurations );
                
                //We go to next day
                setTime( currentDate, 0, 0, 0 );
                addDays( currentDate, 1 );
            }
            
            //Set task duration value
            task.setDurationDisplay( getDurationInDurationFormat( taskDurationMs, durationFormat ) );
            task.setDurationInHours( taskDurationMs / 3600000D );
            
            //Ratio between task work and total availability
            double ratio = workMs / totalWork;
            
            // ratio is work over total availability. For example, 16 h of work over two resources
            // with 16 h each gives 0.5, so each gets half of its own availability.
            currentDate = (Date) newStartDate.clone();
            
            //Now, we set available work to each resource, according ratio and work
            int i = 0;
            
            while( currentDate.before( newEndDate ) )
            {
                // userDurationsMs holds one entry per day of the first loop; this loop walks the
                // same days in the same order.
                long[] userWorkMs = userDurationsMs.get( i );
                
                for( int k = 0; k < resources.length; k ++ )
                {
                    double uwms = userWorkMs[ k ] * ratio;
                    
                    usersWorkMs[ k ] += uwms;
                }
                
                i ++;
                
                setTime( currentDate, 0, 0, 0 );
                addDays( currentDate, 1 );
            }
            
            //We compute units for each user
            final double msToHours =  1D/3600D/1000D;
            
            for( int k = 0; k < resources.length; k ++ )
            {
                // Every resource gets the same unit, ratio * 100 rounded; 0.5 gives 50.
                int unit = (int) Math.round( ratio * 100D );
                resources[ k ].setUnit( unit );
                
                double w = msToHours * usersWorkMs[ k ];
                resources[ k ].setWork( w );
            }
        }
    }
    
    /**
     * Calculates scheduled duration (not work) for a task and keep values
     * @param task The task to compute
     * @param projetCalendar the global project calendar
     * @param taskCalendar The task calendar
     * @param resourceCalendars The task resources calendars
     */
    protected void calculateStartDateAndDuration( ITaskSchedule task, ScheduleCalendar p, ScheduleCalendar tc,
        ScheduleCalendar[] rc ) throws Exception
    {
        // The finish is snapped to the last end across the calendars and the start is computed
        // backwards from work. Resource work is stored in hours.
        Date finishDate = task.getFinishDate();
        
        //When the finish date has no hours (0,0), we move it to the end of the day
        //so that getLastEndDate takes this day into account
        TGTime tt = new TGTime( finishDate );
        
        if( tt.hours == 0 && tt.minutes == 0 )
        {
            TGTime tt2 = new TGTime( 23, 59, 59 );
            
            finishDate = tt2.applyTime( finishDate );
        }
        
        Date newEndDate = null;
        
        if( rc != null && rc.length > 0 )
            newEndDate = CalendarUtil.getLastEndDate( finishDate, rc );
        else
        {
            newEndDate = CalendarUtil.getLastEndDate( finishDate, new ScheduleCalendar[]{ tc != null ? tc : p } );
        }
        
        task.setFinishDate( newEndDate );
        
        //Calculate duration, to set the start date
        CalculateResult cr = calculateStartDateAndOtherFromWork( task, newEndDate, p, tc, rc );
        
        //Start date
        Date startDate = cr.date;
        // The work-driven result is a duration, so it is stored as the displayed duration.
        long workOrDurationMs = cr.workOrDurationMs;
        
        ITaskResource[] resources = task.getTaskResources();
        
        // cr.usersWorkMs is indexed like the task resources.
        for( int k = 0; k < resources.length; k ++ )
        {
            //Work field in resource is expressed in hours
            resources[ k ].setWork( cr.usersWorkMs[ k ] / 1000D / 3600D );
        }
        
        task.setStartDate( startDate );
        
        int durationFormat = task.getDurationFormat();
        
        if( durationFormat <= 0 )
        {
            durationFormat = 7;
            task.setDurationFormat( durationFormat );
        }
        
        task.setDurationDisplay( getDurationInDurationFormat( workOrDurationMs, durationFormat ) );
        task.setDurationInHours( workOrDurationMs / 3600000D );
    }
    
    /**
     * Returns the displayed duration in the specified duration format, based on the specified duration in milliseconds
     *
     * @param durationMs The duration in milliseconds
     * @param durationFormat The duration format
     * @return The duration in the duration format
     * @exception java.lang.Exception Thrown in case an arror occurs
     */
    public double getDurationInDurationFormat( long durationMs, int durationFormat ) throws Exception
    {
        // Formats 3-4 give minutes; 1-2, 5-6 and unknown values give hours. Formats 7, 9 and 11
        // divide by the configured hours per day, week and month. Formats 8, 10 and 12 use 24-hour
        // days, 7-day weeks and 30-day months. For example, 28800000 ms in format 7 with 8 hours
        // per day gives 1.0.
        if( durationMs == 0 ) return 0;
        
        switch( durationFormat )
        {
            case 3:
            case 4:
                return ( durationMs / 60D / 1000D );
            case 5:
            case 6:
                return ( durationMs / 60D / 60D / 1000D );
            case 7:
                return ( durationMs / getHoursPerDay() / 60D / 60D / 1000D );
            case 8:
                return ( durationMs / 24D / 60D / 60D / 1000D );
            case 9:
                return ( durationMs / getHoursPerWeek() / 60D / 60D / 1000D );
            case 10:
                return ( durationMs / 7D / 24D / 60D / 60D / 1000D );
            case 11:
                return ( durationMs / getHoursPerMonth() / 60D / 60D / 1000D );
            case 12:
                return durationMs / 30D / 24D / 60D / 60D / 1000D;
            case 1:
            case 2:
            default:
                return ( durationMs / 60D / 60D / 1000D );
        }
    }
    
    /**
     * Returns the scheduling engine based hours value, based on the passed duration value in the specified duration format.
     *
     * @param unitsOfTime The displayed duration value
     * @param durationFormat The duration format
     * @return The duration in hours
     * @exception java.lang.Exception Thrown in case an error occurs
     */
    public double getDurationInHours( double unitsOfTime, int durationFormat ) throws Exception
    {
        // This is the inverse of getDurationInDurationFormat. For example, 2 in format 9 with 40
        // hours per week gives 80 hours.
        if( unitsOfTime == 0 ) return 0;
        
        switch( durationFormat )
        {
            case 3:
            case 4:
                return ( unitsOfTime / 60D );
            case 5:
            case 6:
                return unitsOfTime;
            case 7:
                return ( unitsOfTime * getHoursPerDay() );
            case 8:
                return ( unitsOfTime * 24D );
            case 9:
                return ( unitsOfTime * getHoursPerWeek() );
            case 10:
                return ( unitsOfTime * 7D * 24D );
            case 11:
                return ( unitsOfTime * getHoursPerMonth() );
            case 12:
                return ( unitsOfTime * 30D * 24D );
            case 1:
            case 2:
            default:
                return unitsOfTime;
        }
    }
    
    /**
     * Returns the scheduling engine based milliseconds value, based on the passed duration value in the specified duration format.
     *
     * @param unitsOfTime The displayed duration value
     * @param durationFormat The duration format
     * @return The duration in milliseconds
     * @exception java.lang.Exception Thrown in case an error occurs
     */
    public long getDurationInMilliseconds( double unitsOfTime, int durationFormat ) throws Exception
    {
        // Values are rounded to whole seconds before scaling, so results are multiples of 1000.
        // For example, 0.0001 h is 0.36 s and gives 0 ms.
        if( unitsOfTime == 0 ) return 0;
        
        switch( durationFormat )
        {
            case 3:
            case 4:
                return Math.round( unitsOfTime * 60D ) * 1000L;
            case 5:
            case 6:
                return Math.round( unitsOfTime * 3600D ) * 1000L;
            case 7:
                return Math.round( unitsOfTime * getHoursPerDay() * 3600D ) * 1000L;
            case 8:
                return Math.round( unitsOfTime * 24D * 3600D ) * 1000L;
            case 9:
                return Math.round( unitsOfTime * getHoursPerWeek() * 3600D ) * 1000L;
            case 10:
                return Math.round( unitsOfTime * 7D * 24D * 3600D ) * 1000L;
            case 11:
                return Math.round( unitsOfTime * getHoursPerMonth() * 3600D ) * 1000L;
            case 12:
                return Math.round( unitsOfTime * 30D * 24D * 3600D ) * 1000L;
            case 1:
            case 2:
            default:
                return Math.round( unitsOfTime * 3600D ) * 1000L;
        }
    }
    
    
   
    /**
     * Set the last possible time from the calendars working hours for a date.
     * @param date The starting date
     * @param calendars The calendars
     */
    private Date setLastTimeInDate(Date date, ScheduleCalendar[] calendars)
    {
    	// Each calendar gives the last working time of the date's day, or of its next working day
    	// when the day has none. The earliest result across calendars is returned, or null when
    	// calendars is empty.
    	Date endDate = null;

    	for( int i = 0; i < calendars.length; i ++ )
    	{
    		Date newEndDate = (Date) date.clone();

    		TGTime last = calendars[ i ].getLastWorkingTime( newEndDate );

    		if( last == null )
    		{
    			newEndDate = CalendarUtil.getNextWorkingDay( newEndDate, calendars[ i ] );

    			last = calendars[ i ].getLastWorkingTime( newEndDate );
    		}

    		last.setTimeToDate( newEndDate );

    		if( endDate == null || newEndDate.before( endDate ) )
    			endDate = newEndDate;
    	}
    	return endDate;
    }
 
    /**
     * Set the first possible time from the calendars working hours for a date.
     * @param date The starting date
     * @param calendars The calendars
     */    
    private Date setFirstTimeInDate( Date date, ScheduleCalendar[] calendars)
    {
    	// Each calendar gives the first working time of the date's day, or of its next working
    	// day. The earliest result is returned, or null when calendars is empty.
    	Date startDate = null;

    	for( int i = 0; i < calendars.length; i ++ )
    	{
    		Date newStartDate = (Date) date.clone();

    		TGTime first = calendars[ i ].getFirstWorkingTime( newStartDate );

    		if( first == null )
    		{
    			newStartDate = CalendarUtil.getNextWorkingDay( newStartDate, calendars[ i ] );

    			first = calendars[ i ].getFirstWorkingTime( newStartDate );
    		}

    		first.setTimeToDate( newStartDate );

    		if( startDate == null || newStartDate.before( startDate ) )
    			startDate = newStartDate;
    	}
    	
    	return startDate;
    }
    
    /**
     * Computes start and end dates of the task based on fixed work
     * @param task The task to process
     * @param p the main project calendar
     * @param tc The task calendar (may be null)
     * @param rc The resource calendars of the task
     */
    protected void setTaskDatesFromWork( ITaskSchedule task, ScheduleCalendar p, ScheduleCalendar tc, ScheduleCalendar[] rc )
        throws Exception
    {
        setTaskDates( true, task, p, tc, rc );
    }
    
    /**
     * Computes start and end dates of the task based on fixed duration
     * @param task The task to process
     * @param p the main project calendar
     * @param tc The task calendar (may be null)
     * @param rc The resource calendars of the task
     */
    protected void setTaskDatesFromDuration( ITaskSchedule task, ScheduleCalendar p, ScheduleCalendar tc, ScheduleCalendar[] rc )
        throws Exception
    {
        setTaskDates( false, task, p, tc, rc );
    }
    
    /**
     * Computes start and end dates of the task based on fixed work or fixed duration.
     * Note that the method takes care of task resources activities.
     * @param fromWork true if duration over work, else false
     * @param task Task to process
     * @param projectCalendar the main project calendar
     * @param taskCalendar The task calendar (may be null)
     * @param resourceCalendars The resource calendars of the task
     */
    protected void setTaskDates( boolean fromWork, ITaskSchedule task, ScheduleCalendar p, ScheduleCalendar tc, ScheduleCalendar[] rc )
        throws Exception
    {
        //Will return the latest finish date of all predecessors
        Date startDateTime = null;
        
        Date finishDateTime = null;
        
        // cals falls back to the task calendar, then the project calendar, for snapping only. The
        // calculate calls still receive rc as given.
        ScheduleCalendar[] cals = rc;
        
        if( cals == null || cals.length == 0 )
            cals = tc != null ? new ScheduleCalendar[]{ tc } : new ScheduleCalendar[]{p};
        
        // && binds tighter than ||, so zeroDuration tests work in work mode and duration in
        // duration mode.
        boolean zeroDuration = fromWork && task.getWorkInHours() == 0 || ! fromWork && task.getDurationInHours() == 0;
        
        //We want to validate next task only if we got predecessors
        //Or force scheduling task on there dates
        IPredecessor[] preds = task.getPredecessors();
        
        // With no predecessors (null or empty) the task is always placed from its own start date.
        boolean forceStart = preds == null || preds.length == 0 ? true : task.isForceStartDate();
        
        if( ! forceStart )
        {
            for( int i = 0; i < preds.length; i ++ )
            {
                String predId = preds[ i ].getId();
                
                // The type string is two letters. The first picks the predecessor's start (S) or
                // its end. The second picks whether the constraint is on this task's finish (F) or
                // its start. Anything shorter than two characters is read as FS.
                String type = Predecessor.predecessorTypeAsString( preds[ i ].getType() );
                
                if( type.length() < 2 )
                    type = "FS";
                
                Date fdt = null;
                
                if( type.charAt( 0 ) == 'S' )
                {
                    fdt = getTaskStartDateTime( predId );
                }
                else
                {
                    fdt = getTaskEndDateTime( predId );
                }
                
                if( fdt != null )
                {
                    //Take care of lag
                    long ms = 0;
                    
                    double lag = preds[ i ].getLag();
                    
                    if( lag != 0 )
                    {
                        int lagFormat = preds[ i ].getLagFormat();
                        
                        if( lagFormat != 19 )
                        {
                            ms = getDurationInMilliseconds( lag, lagFormat );
                        }
                        else
                        {
                            // 3600 * 10 equals 3600000 / 100, so the lag is applied as a
                            // percentage of getTaskDuration read as hours. For example, 8 with a
                            // lag of 50 gives 14400000 ms (4 h).
                            ms = (long) ( getTaskDuration( predId ) * lag * 3600D * 10D );
                        }
                        
                        // Elapsed formats add plain clock time. Other formats walk working time on
                        // the task calendar, or the project calendar when there is none, moving
                        // backwards for a negative lag.
                        if( ScheduleCst.isElapsedDurationFormat( lagFormat ) )
                            fdt = new Date( fdt.getTime() + ms );
                        else
                        {
                            ScheduleCalendar tc2 = tc != null ? tc : p;
                            
                            if( ms < 0 )
                                fdt = removeDuration( fdt, -ms, tc2, true );
                            else
                                fdt = addDuration( fdt, ms, tc2, false );
                        }
                    }
                    
                    // Across all predecessors, the latest constraint of each kind wins.
                    if( type.charAt( 1 ) == 'F' )
                    {
                        /*If predecessor finish date > start date, then this means we must compute new start date*/
                        if( finishDateTime == null || fdt.after( finishDateTime ) )
                            finishDateTime = fdt;
                    }
                    else
                    {
                        if( startDateTime == null || fdt.after( startDateTime ) )
                            startDateTime = fdt;
                    }
                }
                else
                {
                    
                    //Else, we don't change dates
                    System.out.println( "WARNING: predecessor not found for task " + task.getName() + ": " + predId );
                }
            }
        }
        
        // This branch is also taken when every predecessor lookup returned null, so the task keeps
        // its own start. The force flag is cleared each time it is consumed.
        if( forceStart || ( startDateTime == null && finishDateTime == null ) )
        {
            startDateTime = task.getStartDate();
            
            if( startDateTime == null )
                startDateTime = getProjectStartDate();
            
            //We reset the force start date flag here
            task.setForceStartDate( false );
        }
        
        //Task start date and duration may have changed
        Date newStartDate = null;
        Date newEndDate = null;
        long taskDuration = 0;
        long[] uw = null;
        
        //Now, the task computed values...
        if( finishDateTime != null )
        {
            // A finish constraint schedules backwards from the snapped finish.
            Date computedEnd = CalendarUtil.getLastEndDate( finishDateTime, cals, zeroDuration );
            
            CalculateResult cr = null;
            
            if( fromWork )
            {
                cr = calculateStartDateAndOtherFromWork( task, computedEnd, p, tc, rc );
            }
            else
            {
                cr = calculateStartDateAndOtherFromDuration( task, computedEnd, p, tc, rc );
            }
            
            
            //Update task informations
            newEndDate = computedEnd;
            newStartDate = cr.date;
            taskDuration = cr.workOrDurationMs;
            
            uw = cr.usersWorkMs;
        }
        
        //If the start date constraint is after the computed start date, we compute the dates from the start date
        //(we keep the bigger start date, ie: a delay is added).
        if( startDateTime != null && ( newStartDate == null || startDateTime.after( newStartDate ) ) )
        {
            // Forward scheduling replaces both dates. When both constraints exist, the start
            // constraint wins only if it is later than the backward-computed start.
            Date computedStart = CalendarUtil.getFirstStartDate( startDateTime, cals, zeroDuration );
            
            CalculateResult cr = null;
            
            if( fromWork )
            {
                cr = calculateEndDateAndOtherFromWork( task, computedStart, p, tc, rc );
            }
            else
            {
                cr = calculateEndDateAndOtherFromDuration( task, computedStart, p, tc, rc );
            }
            
            newStartDate = computedStart;
            newEndDate = cr.date;
            taskDuration = cr.workOrDurationMs;
            uw = cr.usersWorkMs;
        }
        
        
        task.setStartDate( newStartDate );
        
        task.setFinishDate( newEndDate );
        
        int durationFormat = task.getDurationFormat();
        
        if( durationFormat <= 0 )
        {
            durationFormat = 7;
            task.setDurationFormat( durationFormat );
        }
        
        // In work mode the result is stored as duration. In duration mode the displayed duration
        // is kept, hours are recomputed from it, and the result is stored as work.
        if( fromWork )
        {
            task.setDurationDisplay( getDurationInDurationFormat( taskDuration, durationFormat ) );
            task.setDurationInHours( taskDuration / 3600000D );
        }
        else
        {
            /*Here, work can be changed, not duration*/
            task.setDurationInHours( getDurationInHours( task.getDurationDisplay(), durationFormat ) );
            
            task.setWorkInHours( taskDuration / 1000D / 3600D );
            task.setWorkDisplay( getDurationInDurationFormat( taskDuration, task.getWorkFormat() ) );
        }
        
        
        /*
         * We now take user work to set task computed value
         * 
         * */
        ITaskResource[] resources = task.getTaskResources();
        
        // uw is indexed like the task resources; every calculate method sizes it from
        // getTaskResources.
        for( int k = 0; k < resources.length; k ++ )
        {
            //The work calculated for this resource (double in hours)
            double uworkHours = uw[ k ] / 1000D / 3600D;
            
            if( resources[ k ].isWorkSpecified() )
            {
                //We must keep work specified and adapt unit
                //But if users work calculated as zero, then we must reset it
                
                if( uworkHours == 0 )
                {
                    // Specified work that received no time reverts to a plain assignment at unit
                    // 100.
                    resources[ k ].setUnit( 100 );
                    resources[ k ].setWork( 0 );
                    resources[ k ].setWorkSpecified( false );
                }
                else
                {
                    // Specified work keeps its value and the unit becomes specified / computed *
                    // 100, truncated. For example, 6 h specified over 8 h computed gives 75.
                    int unit = (int) ( resources[ k ].getWork() / uworkHours * 100D );
                    resources[ k ].setUnit( unit );
                }
            }
            else
                resources[ k ].setWork( uworkHours );
        }
    }
    
    /**
     * Returns the duration between given start and end dates, using the passed calendar
     * @param sd The start date
     * @param ed The end date
     * @param cal The calendar to use
     * @return The duration in hours between given start and end dates
     */
    public double getDurationBetweenDates( Date sd, Date ed, ScheduleCalendar cal )
    {
        return CalendarUtil.msToHours( CalendarUtil.getDurationInMs( sd, ed, cal ) );
    }
    
    /**
     * Returns the scheduling engine current work value in hours
     * @return The current work value in hours
     */
    public double getWorkValue( ITaskSchedule task ) throws Exception
    {
        // Work is duration hours * sum(units) / 100. For example, 10 h with units 100 and 50 gives
        // 15 h. Without resources, work equals duration.
        double hours = getDurationInHours( task.getDurationDisplay(), task.getDurationFormat() );
        
        double totalResourceUnits = 0;
        
        ITaskResource[] resources = task.getTaskResources();
        
        if( resources != null && resources.length != 0 )
        {
            for( int k = 0; k < resources.length; k ++ )
                totalResourceUnits += resources[ k ].getUnit();
            
            return hours * ( totalResourceUnits / 100D );
        }
        else
            return hours;
    }
    
     /**
     * Calculates computed values for the given task.
     * The core method for task scheduling.
     * @param task The task to process
     * @param p The main project calendar
     * @param tc The task calendar (may be null)
     * @param rc The task resource calendars
     */
    public void calculateTaskComputedValues( ITaskSchedule task, ScheduleCalendar p, ScheduleCalendar tc, ScheduleCalendar[] rc )
        throws Exception
    {
        int schedulingMode = 0;
        
        try
        {
            // If reading the mode fails, mode 0 (setTaskDatesFromWork) is used.
            schedulingMode = task.getSchedulingMode();
        }
        catch( Exception e )
        {
            System.out.println( "Unable to read scheduling mode - " + e.getMessage() );
            e.printStackTrace();
        }
        
        // Specified resource work is kept only for mode 1 with a positive duration; otherwise the
        // flags are cleared before scheduling.
        if( ! canSpecifyUsersWork( task ) )
        {
            ITaskResource[] rs = task.getTaskResources();
            
            for( ITaskResource r:rs )
            {
                if( r.isWorkSpecified() )
                    r.setWorkSpecified( false );
            }
        }
        
        switch( schedulingMode )
        {
            case 0:
                //Calculate dates from work and set values on task
                setTaskDatesFromWork( task, p, tc, rc );
                break;
            case 1:
                //Calculate dates from duration and set values on task
                setTaskDatesFromDuration( task, p, tc, rc );
                break;
            case 2:
                //Calculate unit and duration from start/end dates and set values on task
                calculateDurationAndUnits( task, p, tc, rc );
                break;
            case 3:
                //Calculate start date and duration from end date
                calculateStartDateAndDuration( task, p, tc, rc );
                break;
            // Unknown modes change nothing.
            default:
                break;
        }
    }
    
   
    /**
     * Returns true if task should trigger automatic reschedule of predecessors / successors, else false
     * @param task The task to check
     * @return true if automatic reschedule must be applied
     */
    public boolean mustApplyAutomaticRescheduleOnTask( ITaskSchedule task )
    {
        // No reschedule when it is skipped, when there is no actual finish, or when the project
        // does not reschedule automatically.
        if( task.isSkipAutoReschedule() )
            return false;
        
        Date actualFinishDate = task.getActualFinishDate();
        
        if( actualFinishDate == null ) return false;
        
        if( ! isAutomaticRescheduleProject() ) return false;
        
        
        //Here, we work with dates, not milliseconds
        //We don't reschedule task if both dates are in same day
        Date finishDate = task.getFinishDate();
        
        // A missing planned finish always reschedules.
        if( finishDate == null ) return true;
        
        if( isSameDay( actualFinishDate, finishDate ) )
        {
            // A same-day actual finish is replaced on the task by the planned finish, and no
            // reschedule follows.
            task.setActualFinishDate( finishDate );
            
            return false;
        }
        
        int schedulingMode = task.getSchedulingMode();
        
        // Only modes 0 and 1 reschedule.
        if( schedulingMode != ScheduleCst.PE_SCHEDULING_MODE_EFFORT_DRIVEN && schedulingMode != ScheduleCst.PE_SCHEDULING_MODE_DURATION_DRIVEN )
            return false;
        
        return true;
    }
    
    /**
     * Returns true if user can specify effort of taskresources for this task, else false
     * @param task The task to check
     * @return true if users work can be specified
     */
    public boolean canSpecifyUsersWork( ITaskSchedule task )
    {
        //In case the task is set to duration-driven
        if( task.getSchedulingMode() == ScheduleCst.PE_SCHEDULING_MODE_DURATION_DRIVEN )
        {
            //We check at least there is a duration specified for the task
            if( task.getDurationInHours() > 0 )
            {
                return  true;
            }
        }
        return false;
    }
    
    
    /**
     * Computes the users work for the specified duration in milliseconds of task
     * @param startDate The task start date
     * @param endDate The task end date
     * @param units The units of each resource
     * @param calendars The resource calendars
     * @param durationMs The task work in milliseconds
     * @return The users work in milliseconds
     */
    public long[] computeUsersWorkMs( Date startDate, Date endDate, int[] units, ScheduleCalendar[] calendars, long durationMs )
    {
        // Walks days from start to end, summing each resource's working seconds scaled by unit. It
        // stops once the running total reaches durationMs, trimming the last share. A negative
        // durationMs never stops early.
        if( units == null || units.length == 0 )
            return new long[ 0 ];
        
        // units[k] belongs to calendars[k]; different lengths throw.
        if( units.length != calendars.length )
            throw new IllegalArgumentException( "units and calendars do not have the same size: " + units.length + "/" + calendars.length );
        
        // An end not after the start, or zero duration, gives all zeros.
        if( ! endDate.after( startDate ) || durationMs == 0 )
            return new long[ units.length ];
        
        long totalMs = 0;
        long[] usersWorkMs = new long[ units.length ];
        
        Date cd = (Date) startDate.clone();
        
        while( cd.before( endDate ) )
        {
            long todayFinish;
            
            // Long.MAX_VALUE means no cut on days other than the end date's day.
            if( isSameDay( cd, endDate ) )
                todayFinish = getTimeInSeconds( endDate );
            else
                todayFinish = Long.MAX_VALUE;
            
            for( int k = 0; k < calendars.length; k ++ )
            {
                long todayDurationMs = 0;
                
                ScheduleCalendar.WorkingTime[] times = calendars[ k ].getWorkingHours( cd );
                
                if( times != null && times.length > 0 )
                {
                    // todayStart is cd's time of day: the start's time on the first day and 0
                    // afterwards because of the reset below.
                    long todayStart = getTimeInSeconds( cd );
                    
                    for( int n = 0; n < times.length; n ++ )
                    {
                        long from = times[ n ].fromTime.toSeconds();
                        long to = times[ n ].toTime.toSeconds();
                        
                        //Intersection of the working interval with the current day range
                        long effectiveFrom = Math.max( todayStart, from );
                        long effectiveTo = Math.min( todayFinish, to );
                        
                        long delta = effectiveTo - effectiveFrom;
                        
                        if( delta > 0 ) todayDurationMs += delta * 1000L;
                    }
                }
                
                long userWorkMs = todayDurationMs * units[ k ] / 100;
                
                // For example, with durationMs 10 h, 8 h from earlier resources and 4 h from this
                // one, the total is 12 h, so this resource keeps 4 - 2 = 2 h.
                totalMs += userWorkMs;
                
                //Here, we must check if work relative to previous ms is greater than amount of milliseconds
                if( durationMs >= 0 && totalMs >= durationMs )
                {
                    //We only keep the part of this work needed to reach the task work
                    usersWorkMs[ k ] += userWorkMs - ( totalMs - durationMs );
                    
                    return usersWorkMs;
                }
                else
                    usersWorkMs[ k ] += userWorkMs;
            }
            
            addDays( cd, 1 );
            
            if( cd.getTime() > CalendarUtil.MAX_DATE )
                throw new IllegalStateException( "Unable to compute task end date" );
            
            setTime( cd, 0, 0, 0 );
        }
        
        return usersWorkMs;
    }
    
    /**
     * Resets milliseconds of the given milliseconds value
     * @param ms The milliseconds to reset
     * @return The milliseconds corresponding to same values except milliseconds, which are now zero
     */
    protected long resetMillis( long ms )
    {
        // Drops sub-second digits: 1234567 gives 1234000. For negative values % keeps the sign, so
        // -1500 gives -1000.
        return ms - ms % 1000;
    }
    
    /**
     * Returns true if both dates are in same day, else false
     * @param d1 The first date
     * @param d2 The second date
     * @return True if both dates are in same day, else false
     */
    public boolean isSameDay( Date d1, Date d2 )
    {
        return CalendarUtil.isSameDay( d1, d2 );
    }
    
    /**
     * Sets the given hours, minutes and seconds on the date
     * @param date The date to apply hours and minutes
     * @param hours The hours to apply
     * @param minutes The minutes to apply
     * @param seconds The seconds to apply
     * @return The modified date
     */
    private Date setTime( Date date, int hours, int minutes, int seconds )
    {
        // Changes and returns the same Date, in the default time zone; milliseconds are left as
        // they are.
        date.setHours( hours );
        date.setMinutes( minutes );
        date.setSeconds( seconds );
        
        return date;
    }
    
    /**
     * Returns the time of day in seconds of the passed date
     * @param d The date
     * @return The time in seconds of given date
     */
    private static long getTimeInSeconds( Date d )
    {
        return CalendarUtil.getTimeInSeconds( d );
    }
    
    
    /**
     * Adds n days to the date passed
     * @param date The date to add days
     * @param n The number of days to add
     */
    private void addDays( Date date, int n )
    {
        // Date.setDate normalises overflow, so the 31st plus 1 rolls into the next month; the time
        // of day is kept.
        date.setDate( date.getDate() + n );
    }
    
    /**
     * Returns the day in the week of given date
     * @param date The date to get day in week
     * @return The day corresponding to given date, from 0 to 6
     */
    private int getDay( Date date )
    {
        // 0 is Sunday.
        return date.getDay();
    }
    
    /* Returns true if most efficient distribution mode is used, else false */
    protected abstract boolean isWorkDistributionModeShortest();

    /**
     * Returns the project start date
     * @return The project start date
     */
    public abstract Date getProjectStartDate() throws Exception;

    /**
     * Returns the hours per day value
     * @return The hours per day value
     */
    public abstract double getHoursPerDay() throws Exception;

    /**
     * Returns the hours per week value
     * @return The hours per week value
     */
    public abstract double getHoursPerWeek() throws Exception;
    
    /**
     * Returns the hours per month value
     * @return The hours per month value
     */
    public abstract double getHoursPerMonth() throws Exception;

    
    /**
     * Returns the duration of the specified task
     * @param taskId The uid of task
     * @return The task duration
     */
    protected abstract double getTaskDuration( String taskId ) throws Exception;

    /**
     * Returns end date and time of a task from its uid
     * @param taskId The uid of the task
     * @return The task end date and time
     * @throws Exception if a problem occurs
     */
    protected abstract Date getTaskEndDateTime( String taskId ) throws Exception;

    /**
     * Returns start date and time of a task from its uid
     * @param taskId The uid of the task
     * @return The task start date and time
     * @throws Exception if a problem occurs
     */
    protected abstract Date getTaskStartDateTime( String taskId ) throws Exception;

    /*
     * Returns true if this project tasks must be rescheduled according to predecessors actual dates, else false
     */
    public abstract boolean isAutomaticRescheduleProject();
}
