package com.soldanex.gantt;

import com.soldanex.project.components.ui.UIConstants;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.jfree.chart.axis.AxisState;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.DateTick;
import org.jfree.chart.axis.DateTickUnit;
import org.jfree.chart.axis.Tick;
import org.jfree.chart.axis.TickType;
import org.jfree.chart.axis.TickUnitSource;
import org.jfree.chart.axis.TickUnits;
import org.jfree.ui.RectangleEdge;
import org.jfree.ui.RectangleInsets;
import org.jfree.ui.TextAnchor;

/**
 * @see GanttDateTickUnit
 */
public class GanttDateAxis extends DateAxis
{

	/**
	 * 5%
	 */
	private static final double DISPLAY_MARGIN_COEF = .05;

	protected Locale locale;

	public GanttDateAxis()
	{
		this(null, null);
	}

	public GanttDateAxis(Locale locale, TimeZone zone)
	{
		// A null zone or locale falls back to the JVM default.
		super(null, zone == null ? TimeZone.getDefault() : zone);
		this.locale = locale == null ? Locale.getDefault() : locale;
		setTickLabelInsets(new RectangleInsets(0, 2, 0, 2));
		setLowerMargin(DISPLAY_MARGIN_COEF);// 5% of display should be blank
		setUpperMargin(DISPLAY_MARGIN_COEF);
		TickUnitSource dateUnits = createGanttDateTickUnits();
		setStandardTickUnits(dateUnits);
		// Units are not picked automatically; refreshTicksHorizontal calls selectAutoTickUnit
		// itself.
		setAutoTickUnitSelection(false, false);
	}

	protected GanttChartHeader separateAxis;

	public GanttChartHeader createSeparateAxisComponent(IDateMover dateMover)
	{
		this.separateAxis = new GanttChartHeader(this, dateMover);
		return separateAxis;
	}

	public GanttChartHeader getHeader()
	{
		return separateAxis;
	}

	/**
	 * With a separate header only the ticks are computed here; the header draws them.
	 */
	@Override
	protected AxisState drawTickMarksAndLabels(Graphics2D g2, double cursor, Rectangle2D plotArea, Rectangle2D dataArea,
			RectangleEdge edge)
	{
		if (separateAxis != null)
		{
			AxisState info = new AxisState(cursor);
			info.setTicks(refreshTicks(g2, info, dataArea, edge));
			return info;
		}
		else
			return super.drawTickMarksAndLabels(g2, cursor, plotArea, dataArea, edge);
	}

	/**
	 * Recomputes the ticks when the given width differs from the cached one.
	 */
	public void updateWidth(Graphics2D g2, int width)
	{
		// refreshTicksHorizontal stores the new width and revalidates and repaints the header.
		if (width != cachedWidth)
			refreshTicksHorizontal(g2, new Rectangle(0, 0, width, 100), RectangleEdge.TOP);
	}

	/**
	 * Draws the tick marks and labels for the separate header, using the cached width
	 * and shifting the cursor by the given offset.
	 */
	protected void drawHeaderTickMarksAndLabels(Graphics2D g2, int offset)
	{

		// Until ticks have been computed once, the width is 0 and nothing is drawn.
		if (cachedWidth > 0)
		{
			Rectangle dataArea = new Rectangle(0, 0, (int) cachedWidth, 100);
			Rectangle plotArea = dataArea;
			setTickLabelFont(UIConstants.DEFAULT_FONT);
			super.drawTickMarksAndLabels(g2, offset - 1, plotArea, dataArea, RectangleEdge.TOP);
		}
	}

	protected TickUnitSource createGanttDateTickUnits()
	{
		TickUnits units = new TickUnits();

		DateFormat d1 = null;
		DateFormat d2 = null;
		DateFormat d3 = null;

		DateFormat d0 = new SimpleDateFormat("d-MMM, HH:mm", locale);
		d1 = new SimpleDateFormat("d-MMM", locale);
		d2 = new SimpleDateFormat("MMM-yyyy", locale);
		d3 = new SimpleDateFormat("yyyy", locale);

		TimeZone currentTimeZone = getTimeZone();
		// Every format uses the axis zone, so each label matches its tick position.
		d0.setTimeZone(currentTimeZone);
		d1.setTimeZone(currentTimeZone);
		d2.setTimeZone(currentTimeZone);
		d3.setTimeZone(currentTimeZone);

		//
		// hours
		//	
		units.add(new GanttDateTickUnit(DateTickUnit.HOUR, 1, d0));
		// A minor count of 1 on a count of 2 gives one labelled tick followed by one unlabelled
		// tick per hour.
		units.add(new GanttDateTickUnit(DateTickUnit.HOUR, 2, d0, 1));
		units.add(new GanttDateTickUnit(DateTickUnit.HOUR, 3, d0, 1));
		units.add(new GanttDateTickUnit(DateTickUnit.HOUR, 6, d0));
		units.add(new GanttDateTickUnit(DateTickUnit.HOUR, 12, d0));

		//
		// days
		//
		units.add(new DateTickUnit(DateTickUnit.DAY, 1, d1));
		units.add(new GanttDateTickUnit(DateTickUnit.DAY, 2, d1, 1));
		units.add(new GanttDateTickUnit(DateTickUnit.DAY, 7, d1, 1));
		units.add(new DateTickUnit(DateTickUnit.DAY, 14, d1));

		//
		// months
		//
		units.add(new DateTickUnit(DateTickUnit.MONTH, 1, d2));
		units.add(new DateTickUnit(DateTickUnit.MONTH, 2, d2));
		units.add(new DateTickUnit(DateTickUnit.MONTH, 3, d2));
		units.add(new DateTickUnit(DateTickUnit.MONTH, 4, d2));
		units.add(new DateTickUnit(DateTickUnit.MONTH, 6, d2));

		//
		// years
		//
		units.add(new DateTickUnit(DateTickUnit.YEAR, 1, d3));
		units.add(new DateTickUnit(DateTickUnit.YEAR, 2, d3));
		units.add(new DateTickUnit(DateTickUnit.YEAR, 5, d3));
		units.add(new DateTickUnit(DateTickUnit.YEAR, 10, d3));
		units.add(new DateTickUnit(DateTickUnit.YEAR, 25, d3));

		return units;
	}

	/**
	 * Extension to align week based units on Mondays
	 */
	@Override
	protected Date previousStandardDate(Date date, DateTickUnit unit)
	{

		// Any multiple of 7 days, such as 7 or 14, is aligned on Monday midnight.
		if (unit.getUnit() == DateTickUnit.DAY && (unit.getCount() % 7) == 0)
		{

			Calendar calendar = Calendar.getInstance(getTimeZone());
			calendar.setTime(date);
			// This moves within the calendar's current week, whose first day depends on the
			// default locale, so the Monday may fall after the given date.
			calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
			calendar.set(Calendar.HOUR_OF_DAY, 0);
			calendar.set(Calendar.MINUTE, 0);
			calendar.set(Calendar.SECOND, 0);
			calendar.set(Calendar.MILLISECOND, 0);
			Date fd = calendar.getTime();
			// The result is always strictly earlier, so a date of Monday 00:00 returns the Monday
			// one week before.
			if (fd.getTime() >= date.getTime())
			{
				calendar.add(Calendar.DAY_OF_MONTH, -7);
				fd = calendar.getTime();
			}

			return fd;

		}
		else
		{
			return super.previousStandardDate(date, unit);
		}
	}

	/**
	 * This new definition manages the corner case of unit GanttDateTickUnit 
	 * with minorTicks. For this purpose it checks if the minorTickCount > 0 
	 * and decides whether to start following the tick sequence backwards to be 
	 * aligned with the unit or to consider a completely free sequence. 
	 * The Gantt aim is to have things aligned, so it will select the first option.
	 * 
	 * @see GanttDateAxis.GanttDateTickUnit#getMinorTickCount()
	 * @see com.soldanex.gantt.GanttDateAxis.GanttDateTickUnit
	 * @see com.soldanex.gantt.GanttDateAxis.MinorDateTick
	 */
	public Date calculateLowestVisibleTickValue(DateTickUnit unit)
	{
		// Minor-tick sequences start at or before the minimum so the major/minor cycle stays in
		// phase. Ticks before the minimum are dropped when the list is built.
		if (unit instanceof GanttDateTickUnit && ((GanttDateTickUnit) unit).minorTickCount > 0)
		{
			return previousStandardDate(getMinimumDate(), unit);
		}
		else
		{
			return nextStandardDate(getMinimumDate(), unit);
		}
	}

	int getCachedWidth()
	{
		return (int) cachedWidth;
	}

	private long cachedStartTime;
	private long cachedEndTime;
	private double cachedWidth;

	private List<Tick> cachedTicks;

	/**
	 * Builds major and minor ticks for units with minor ticks.
	 * <p> 
	 * When redrawing under the same conditions the cached ticks are returned
	 * instead of being recomputed.
	 */
	@Override
	protected List<Tick> refreshTicksHorizontal(Graphics2D g2, Rectangle2D dataArea, RectangleEdge edge)
	{

		long startTime = this.getMinimumDate().getTime();
		long endTime = this.getMaximumDate().getTime();

		double valDataAreaWidth = dataArea.getWidth();

		List<Tick> result = null;

		// A cache hit needs the exact same range and the exact same double width.
		if (cachedTicks != null && startTime == cachedStartTime && endTime == cachedEndTime && valDataAreaWidth == cachedWidth)
			return cachedTicks;
		else
		{
			selectAutoTickUnit(g2, dataArea, edge);
			selectAutoTickUnit(g2, dataArea, edge);

			if (getTickUnit() instanceof GanttDateTickUnit)
			{
				GanttDateTickUnit unit = (GanttDateTickUnit) getTickUnit();
				if (unit.minorTickCount > 0)
				{

					result = new ArrayList<Tick>();
					g2.setFont(getTickLabelFont());

					Date tickDate = calculateLowestVisibleTickValue(unit);
					Date upperBound = getMaximumDate();
					Date lowerBound = getMinimumDate();
					// Minor steps per major tick, e.g. 7 days with a minor count of 1 gives 7: one
					// labelled tick, then 6 minor ones.
					int minorGroup = unit.getCount() / unit.minorTickCount;
					int minorTick = 0;
					while (tickDate.before(upperBound))
					{
						// Hidden dates get no tick and do not advance the major/minor counter.
						if (!isHiddenValue(tickDate.getTime()))
						{

							String tickLabel;

							// work out the tick label according to the date format override...
							if (minorTick == 0)
							{

								// The counter advances even for ticks before the lower bound,
								// which keeps later ticks in phase.
								minorTick++;
								if (!tickDate.before(lowerBound))
								{

									DateFormat formatter = getDateFormatOverride();
									if (formatter != null)
									{
										tickLabel = formatter.format(tickDate);
									}
									else
									{
										tickLabel = unit.dateToString(tickDate);
									}

									TextAnchor anchor = null;
									TextAnchor rotationAnchor = null;
									double angle = 0.0;
									if (isVerticalTickLabels())
									{
										anchor = TextAnchor.CENTER_RIGHT;
										rotationAnchor = TextAnchor.CENTER_RIGHT;
										if (edge == RectangleEdge.TOP)
										{
											angle = Math.PI / 2.0;
										}
										else
										{
											angle = -Math.PI / 2.0;
										}
									}
									else
									{
										if (edge == RectangleEdge.TOP)
										{
											anchor = TextAnchor.BOTTOM_CENTER;
											rotationAnchor = TextAnchor.BOTTOM_CENTER;
										}
										else
										{
											anchor = TextAnchor.TOP_CENTER;
											rotationAnchor = TextAnchor.TOP_CENTER;
										}
									}

									Tick tick = new DateTick(tickDate, tickLabel, anchor, rotationAnchor, angle);
									result.add(tick);

								}

							}
							else
							{

								minorTick++;
								if (minorTick == minorGroup)
									minorTick = 0;

								if (!tickDate.before(lowerBound))
								{
									result.add(new MinorDateTick(tickDate));
								}

							}

						}

						// Each roll advances one minor interval, because the roll multiple was set
						// to the minor count.
						tickDate = unit.rollDate(tickDate, getTimeZone());

					}
				}

			}

			// Normal execution, no minorTicks
			if (result == null)
			{
				result = super.refreshTicksHorizontal(g2, dataArea, edge);
			}

		}

		// The width is compared before it is cached: the header is revalidated only when the width
		// changed, but repainted every time.
		boolean doValidate = cachedWidth != valDataAreaWidth;

		cachedStartTime = startTime;
		cachedEndTime = endTime;
		cachedWidth = valDataAreaWidth;
		cachedTicks = result;

		// While printing, the on-screen header is left untouched.
		if (separateAxis != null && !((GanttCategoryPlot) getPlot()).isPrinting())
		{
			if (doValidate)
				separateAxis.revalidate();
			separateAxis.repaint();
		}

		return result;
	}

	/**
	 * Minor ticks have the same position of main ticks
	 * @see GanttDateAxis#refreshTicksHorizontal(Graphics2D, Rectangle2D, RectangleEdge)
	 */
	private static class MinorDateTick extends DateTick
	{

		public MinorDateTick(Date date)
		{
			// A null label, so only a mark is drawn.
			super(date, null, TextAnchor.BOTTOM_CENTER, TextAnchor.BOTTOM_CENTER, 0.0);
		}

		@Override
		public TickType getTickType()
		{
			return TickType.MINOR;
		}

	}

	/**
	 * This extension has the following capabilities:
	 * 1) Rolls hour based dates keeping the same wall clock hours across DST changes 
	 * 2) Manages the corner case of a preferred mixed format of DateTickUnit: major and 
	 * minor ticks. In this case the minor ticks units are represented by the variable 
	 * minorTickCount
	 */
	private static class GanttDateTickUnit extends DateTickUnit
	{

		private int minorTickCount;

		public GanttDateTickUnit(int unit, int multiple, DateFormat formatter)
		{
			super(unit, multiple, unit, multiple, formatter);
		}

		/**
		 * Creates a {@link DateTickUnit} that can format dates.
		 * 
		 * @param unit  the date unit type.
		 * @param count  the number of units.
		 * @param formatter  a formatter for the tick labels.
		 * @param minorTicksCount number of minor ticks, can have value 0
		 */
		public GanttDateTickUnit(int unit, int count, DateFormat formatter, int minorTicksCount)
		{
			// The roll unit and multiple are the minor ones, so rollDate steps one minor tick. The
			// checks come after super, which must be called first.
			super(unit, count, unit, minorTicksCount > 0 ? minorTicksCount : count, formatter);
			// A negative count is treated as 0, meaning no minor ticks.
			if (minorTicksCount <= 0)
				minorTicksCount = 0;
			// The minor count must be smaller than count and divide it
			else if (minorTicksCount >= count || count % minorTicksCount != 0)
				throw new IllegalArgumentException("Invalid minorTicksCount: " + minorTicksCount + " (count=" + count + ')');
			this.minorTickCount = minorTicksCount;
		}

		/**
		 * Zero means no MinorTicks
		 */
		public int getMinorTickCount()
		{
			return minorTickCount;
		}

		/**
		 * Exceptional behavior: reproduces the hour movement maintaining always 
		 * the same minutes and seconds. 
		 * This method manages the DST exception where in the instant where the hours goes 
		 * forward or backwards you get the same hours, but which refer to 
		 * a different GMT in absolute time. If we would use a simple translation of scale 
		 * (i.e. count*HOUR) moving between those hours would cause to miss the right alignment.  
		 */
		@Override
		public Date addToDate(Date base, TimeZone zone)
		{
			// Only for zones with DST and counts dividing 24 (all of 1, 2, 3, 6, 12). Raising
			// HOUR_OF_DAY past 23 relies on the lenient calendar: 23:00 plus 2 gives 01:00 the
			// next day.
			if (getUnit() == DateTickUnit.HOUR && zone.useDaylightTime() && 24 % getCount() == 0)
			{
				Calendar calendar = Calendar.getInstance(zone);
				calendar.setTime(base);
				calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) + this.getCount());
				return calendar.getTime();
			}
			else
				return super.addToDate(base, zone);
		}

	}

}
