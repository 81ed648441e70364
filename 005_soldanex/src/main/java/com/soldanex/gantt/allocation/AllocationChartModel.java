package com.soldanex.gantt.allocation;

import com.soldanex.gantt.ChartModelUtil;
import com.soldanex.gantt.GanttChartException;
import com.soldanex.gantt.ITimeUnits;
import com.soldanex.gantt.TGChartModel;
import com.soldanex.gantt.allocation.loading.AllocationData;
import com.soldanex.gantt.pe.xsp.PEXSPTimeUnits;
import com.soldanex.util.NLSBundle;

import java.util.Date;

/**
 * Allocation / Assignments chart model.
 */
public abstract class AllocationChartModel extends TGChartModel
{
  /**
   * Constructor.
   * @param resourceDns Selected resources
   * @param projectIds Selected Projects ids
   * @param projectName Project name
   */
  protected AllocationChartModel(String[] resourceDns, String[] projectIds, String projectName)
  {
  	// globalContext is assigned before createNodeSetModel, so implementations can read it. Here
  	// isGanttResource is false.
  	super(projectName);
    globalContext = new AllocationGlobalContext(projectName, false);
    nodeSetModel = createNodeSetModel(resourceDns, projectIds);
  }

  /**
   * Constructor.
   * 
   * @param projectId
   *          Selected Project ID
   * @param projectName
   *          Project name
   * @param isGanttResource
   *          <code>true</code> if resource is a "gantt resource"
   */
  protected AllocationChartModel(String projectId, String projectName, boolean isGanttResource)
  {
  	super(projectName);
  	globalContext = new AllocationGlobalContext(projectName, isGanttResource);
  	nodeSetModel = createNodeSetModel(projectId);
  }
  
  /**
   * Constructor.
   * @param projectIds Selected Projects ids
   * @param projectName Project name
   */
  protected AllocationChartModel(String[] projectIds, String projectName)
  {
    super(projectName);
    globalContext = new AllocationGlobalContext(projectName, true);
    nodeSetModel = createNodeSetModel(null, projectIds);
  }
  
  /**
   * ! Called by contructor
   * @param resourceDns Selected Resources dn
   * @param projectIds Selected projects ids
   * @return new nodeSetModel
   */
  protected abstract AllocationNodeSetModel createNodeSetModel(String[] resourceDns, String[] projectIds);

  /**
   * ! Called by contructor
   * @param projectId
   *          Selected Project ID
   * @return new nodeSetModel
   */
  protected abstract AllocationNodeSetModel createNodeSetModel(String projectId);

  public AllocationGlobalContext getGlobalContext() {
    return (AllocationGlobalContext)globalContext;
  }

  public AllocationNodeSetModel getNodeSetModel() {
    return (AllocationNodeSetModel) nodeSetModel;
  }

  public void setDisplayMode(int displayMode)
  {
    getGlobalContext().setDisplayMode(displayMode);
  }
  
  public int getDisplayMode()
  {
    return getGlobalContext().getDisplayMode();
  }
  
  /**
   * The memory check runs before resetTaskSeriesForInit, so the series are cleared only once the
   * check has passed.
   */
  protected void initData(AllocationData ganttData) throws GanttChartException
  {
    ChartModelUtil.checkEnoughAvailableMemory(globalContext.getNLSBundle());
    resetTaskSeriesForInit();
    ((AllocationNodeSetModel) nodeSetModel).initData(ganttData);
  }
  
  /**
   * Global context initialization.
   * 
   * @param currentDate
   *          Current date
   * @param nlsBundle
   *          National Language Support
   */
  protected void initGlobalContext(Date currentDate, NLSBundle nlsBundle) {
    ITimeUnits timeUnits = globalContext.getTimeUnits();
    if (timeUnits == null)
      timeUnits = createTimeUnits(nlsBundle);
    
    ((AllocationGlobalContext)globalContext).init(currentDate, nlsBundle, timeUnits);
  }

  /**
   * Factory method for {@link ITimeUnits}.
   * 
   * @param nlsBundle
   *          National Language Support
   * @return new TimeUnits
   */
  protected ITimeUnits createTimeUnits(NLSBundle nlsBundle) {
    return PEXSPTimeUnits.get(nlsBundle);
  }
}
