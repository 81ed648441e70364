/*
 * Builds the Gantt node tree of a project from a loaded ProjectData and later updates single nodes
 * in place. initData chooses a real or fake root. For each node it then looks up the parent in
 * wbsNodes by parent hierarchical id, attaches the node, and indexes it by uid in allNodes; WBS
 * nodes also go into wbsNodes. Because wbsNodes only holds nodes already seen, a node listed
 * before its parent WBS is attached to no parent. refreshNodeFromDatabase rejects any update that
 * moves a non-root node to a new parent.
 */
package com.soldanex.gantt.xsp;

import com.norrivex.util.TString;
import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.GlobalContext;
import com.soldanex.gantt.ProjectModel;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.loading.NodeData;
import com.soldanex.gantt.loading.ProjectData;
import com.soldanex.project.schedule.ScheduleCalendar;
import com.soldanex.util.UString;

import java.util.Date;

import org.jfree.data.time.SimpleTimePeriod;

public class XSPProjectModel extends ProjectModel
{
	public
			XSPProjectModel
		(
			GlobalContext pGlobalContext, 
			String pProjectPath
		)
	{
		super(pGlobalContext, pProjectPath );

    }

	@Override
	public ScheduleCalendar getProjectCalendar() {
		return prjContext.getProjectCalendar();
	}

	protected void
			initData( ProjectData pdata)
	{
		resetTaskSeriesForInit() ;
		
		// -1 means "not set yet" for the min/max scan. With no nodes both values stay -1, and the
		// data dates become new Date(-1).
		long pstartDate = -1;
		long pendDate = -1;
		Date now = new Date();
		// Some Tasks
		if( pdata.nodes != null && pdata.nodes.size() > 0 )
		{
			// Start and end of the root node (eg: project start and end )
			NodeData firstNodeData = pdata.nodes.get(0);
			Date start = firstNodeData.startDate;
			Date end = firstNodeData.endDate;
			
			// Normalises the first node's dates: a missing start becomes now, and a missing end,
			// or one before the start, becomes the start. These values are used only when that
			// node becomes the real root.
			if( start == null )
				start = now;
			if( end == null )
				end = start;
			if( start.getTime() > end.getTime() )
				end = start;

			int i = 0;
			// Only a first node with hierarchical id "1" becomes the real root, and the loop then
			// starts at index 1 to skip it. Otherwise a fake root is created and every node, the
			// first included, goes through the loop.
			if( !UString.equals( firstNodeData.hierarchicalId, "1" ))
			{
				rootNode = GanttWBS.createFakeRoot();
			}
			else
			{
				rootNode = (GanttWBS) createNode( firstNodeData );
				pstartDate = start.getTime();
				pendDate = end.getTime();
				i = 1;
				allNodes.put( ((GanttWBS) rootNode).getUid(), rootNode);
			}
			rootNode.setNodeContext( prjContext );
			wbsNodes.put( rootNode.getHierarchicalId(), rootNode );
		
			for(  ; i < pdata.nodes.size(); i++ )
			{
				NodeData nodeData = pdata.nodes.get( i );
				GanttNode node = createNode( nodeData );
				
				TGNode parentNode = 
							wbsNodes.get( node.getParentHierarchicalId() );
				// Fallback: a parent id of "1" maps to the root even when the root is fake, so
				// top-level rows still attach.
				if( parentNode == null )
				{
					if( node.getParentHierarchicalId().equals( "1"))
						parentNode = rootNode;
				}
				if( parentNode != null )
					parentNode.addSubtask( node );
				
				// A duplicate UID only prints a warning. The later node replaces the earlier one
				// in allNodes, but both stay in the tree.
				GanttNode existingNode = (GanttNode) allNodes.get( node.getUid() );
				if( existingNode != null)
				{
					System.out.println( "WARNING: 2 nodes of the project ("+
							existingNode.getHierarchicalId()+ " and "+
							node.getHierarchicalId()+ ") have the same UID "+ node.getUid());
				}
				allNodes.put( node.getUid(), node );				
				if( node instanceof GanttWBS )
				{
					wbsNodes.put( node.getHierarchicalId(), node );
				}
				// During the load compute the global start and end date of the project
				// if root is the fake root
				if( rootNode.isFakeRoot() )
				{
					Date nstartDate = node.getStartDate();
					Date nendDate = node.getFinishDate();
					
					if( pstartDate == -1 )
						pstartDate = nstartDate.getTime();
					else
						pstartDate = Math.min( pstartDate, nstartDate.getTime() );
					
					if( pendDate == -1 )
						pendDate = nendDate.getTime();
					else
						pendDate = Math.max( pendDate, nendDate.getTime() );  
				}
			}
		}
		else
		{
			rootNode = GanttWBS.createFakeRoot();
			rootNode.setNodeContext( prjContext );
		}


		// Only a fake root takes the computed span as its duration; a real root keeps its own
		// dates. The block that follows runs in every case.
		if( rootNode.isFakeRoot() )
		{
			rootNode.setDuration(new SimpleTimePeriod(pstartDate, pendDate));
		}	
		{
			dataStartDate = new Date( pstartDate );
			dataEndDate = new Date( pendDate );
		}
	}
	
	public GanttNode 
			refreshNodeFromDatabase( NodeData pnodeData, final String docId )
		throws
			Exception
	{
		GanttNode ganttNode = (GanttNode) getNodeByDocId( docId );
		// The parent id is captured before the update so that a move to another parent can be
		// detected afterwards.
		final String oldParentHierarchicalId = ganttNode.getParentHierarchicalId(); 

		updateNode( ganttNode, pnodeData );
		
		final String newParentHierarchicalId = ganttNode.getParentHierarchicalId();
		// The root is exempt from this check. Any other node whose parent changed throws, after
		// updateNode has already changed it, while it stays attached to its old parent.
		if( ganttNode != rootNode )
		{
			if( !TString.equals( oldParentHierarchicalId, newParentHierarchicalId) )
				throw new Exception( "Refresh of node "+docId+ " not supported. Full resfresh is needed");
		}
		return ganttNode;
	}

}
