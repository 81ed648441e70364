/*
 * Represents one row of the Gantt hierarchy as a JFreeChart Task, adding a document id, a dotted
 * hierarchical id such as 2.3.1, a display name, a parent link and flags for readability, filter
 * hiding and expansion. The hierarchical id drives ordering, the padded sortable key, the level
 * and the sub-id, and the parent id is derived from it and cached. Child access is split in two:
 * the Task-style getSubtask and getSubtaskCount see only visible children, while the InAll methods
 * reach every child, which is what the chart model's filter walk uses. Visibility depends on the
 * global context reached through the node context, so that context must be set before any
 * visible-child call. Dates are kept to whole seconds, with the finish never before the start.
 */
package com.soldanex.gantt;

import com.norrivex.util.TString;
import com.soldanex.project.components.IContext;
import com.soldanex.project.components.IGlobalContext;
import com.soldanex.util.UString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

import org.jfree.data.gantt.Task;
import org.jfree.data.time.SimpleTimePeriod;
import org.jfree.data.time.TimePeriod;

@SuppressWarnings("serial")
public class TGNode extends Task implements  Serializable {

    protected static Date DUMMY_DATE = new Date();

    /**
     * Orders hierarchical ids so that dotted segments compare as numbers and a parent sorts before
     * its children, without parsing. At the first differing character the difference is kept, then
     * the scan goes on until one of the two segments ends; the segment that ends first is the
     * smaller number, and if both end together the kept difference decides. Examples: 2.9 before
     * 2.10, 1.5 before 12.1, 1.2 before 1.2.1.
     */
    public final static Comparator<TGNode> sortedIdComparator = new Comparator<TGNode>() {
        public int compare( TGNode o1, TGNode o2) {
            String id1 = o1.hierarchicalId, id2 = o2.hierarchicalId;
            int len1 = id1.length(), len2 = id2.length();
            int minlen = Math.min( len1, len2 );
            for (int i = 0; i < minlen; i++) {
                char c1 = id1.charAt(i);
                char c2 = id2.charAt(i);
                if (c1 != c2) {
                    // A dot here means id1's segment is already over while id2's goes on, so id1's
                    // number has fewer digits.
                    if (c1 == '.') return -1;
                    if (c2 == '.') return 1;
                    int res = c1 - c2;
                    for (++i; i < minlen; i++) {
                        c1 = id1.charAt(i);
                        c2 = id2.charAt(i);
                        if (c1 == '.') return (c2 == '.') ? res : -1;
                        else if (c2 == '.') return 1;
                    }
                    // Traced: 2.10 against 2.9 keeps '1' minus '9'; the loop stops at the shorter
                    // length, and because 2.10 still has a digit at that position the result is 1.
                    if (len1 == len2) return res; // xx.xx.xx vs. xx.xx.xy
                    if (len1 > len2) return (id1.charAt(i) == '.') ? res : 1; // xx.xx.xx vs. xx.xy
                    return (id2.charAt(i) == '.') ? res : -1; // xx.xy vs. xx.xx.xx
                }
            }
            // One id is a prefix of the other, so the shorter one, for example a parent before its
            // child, comes first.
            return len1 - len2; // xx.xx vs. xx.xx.xx
       }
    };

    protected static final String FAKE_ROOT_NAME = "FakeRoot";

    /**
     * The root gets id 1 and a start equal to its finish at creation time, and starts expanded so
     * its children show.
     */
    public static TGNode createFakeRoot() {
        // !!!!  DO NOT CHANGE THE hierarchicalId FOR ROOT !!!!
        Date date = new Date();
        TGNode fakeRoot = new TGNode(null, "1", FAKE_ROOT_NAME, FAKE_ROOT_NAME, date, date);
        fakeRoot.setExpanded(true);
        return fakeRoot;
    }

    /** Identification of the corresponding document
     *  Unique on the site
     */
    protected String docId;

    /** Hierarchical number  that gives an node its place in the hierarchy
     *  Example: first Task is 1, next Tasks are 2,3...,
     *  those 'sub-Tasks' of Task 2 are 2.1, 2.2, etc.
     *  Unique on the site
     */
    private String hierarchicalId;

    /**
     * Filled on the first call to getParentHierarchicalId and cleared whenever the id is set.
     */
    private String parentHierarchicalId;

    /** Display name of the node */
    protected String name;

    /** short description */
    protected String nodeDescription;

    /**
     * Gives access to the global context, whose editable flag and filter decide what every
     * visible-child method returns.
     */
    protected IContext nodeContext;

    /** link to parent task */
    protected TGNode parentNode;

    /**
     * Unreadable nodes are never visible, and the chart model's unfiltered count skips them
     * together with their whole subtree.
     */
    protected boolean readable = true;

    protected long lastModificationTime = 0;

    /**
     * Set by the chart model's filter walk; together with readable it decides isVisible.
     */
    protected boolean hiddenByFilter = false;

    protected boolean isExpanded = false;

    public TGNode(String docId, String hierarchicalId, String name, String description, Date startDate, Date finishDate) {
        super(description, startDate, finishDate);
        this.docId = docId;
        this.hierarchicalId = hierarchicalId;
        this.name = name;
        // Progress starts at 0 through the clamping setter.
        setPercentComplete(0.0);
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Add the node task to subtask list
     */
    public void addSubtask(Task subtask) {
        // The subtask must be a TGNode, or the cast after the superclass call throws
        // ClassCastException; this node is then recorded as its parent.
        super.addSubtask(subtask);
        ((TGNode) subtask).setParent(this);
    }

    /**
     * Remove the node task
     */
    public void removeSubtask(Task subtask) {
        super.removeSubtask(subtask);
        TGNode node = ((TGNode) subtask);
        // The parent link is cleared only if it still points here, so a node already moved under
        // another parent keeps that link.
        if(node.parentNode == this)
            node.setParent(null);
    }

    public boolean isFakeRoot() {
        // Compares by reference to the constant, so only a name holding that exact String object
        // marks the fake root; an equal name built elsewhere does not.
        return name == FAKE_ROOT_NAME;
    }

    /**
     * Returns the hierarchicalId of the parent of this node
     */
    public String getParentHierarchicalId() {

        // Computed once and cached; an id with no dot gets the parent id 0, and 2.3.1 gives 2.3.
        if (parentHierarchicalId == null) {
            if (hierarchicalId == null) return null;
            int index = hierarchicalId.lastIndexOf('.');

            parentHierarchicalId = (index < 0) ? "0" : hierarchicalId.substring( 0, index );
        }

        return parentHierarchicalId;
    }


    /** Returns the hierarchicalId of the node */
    public String getHierarchicalId() {
        return hierarchicalId;
    }

    /** Sets the hierarchicalId of the node */
    public void setHierarchicalId(String id) {
        hierarchicalId = id;
        parentHierarchicalId = null;
    }

    public String getSortableId() {
        // Pads each dotted segment with leading zeros to four characters and joins the segments
        // without separators, so plain string order follows numeric order: 2.10 becomes 00020010
        // and 2.9 becomes 00020009. Segments longer than four characters are appended as they are.
        String[] ids = UString.splitString( hierarchicalId, '.');
        StringBuilder buf = new StringBuilder(ids.length * 4);
        for (int i = 0; i < ids.length; i++) {
            String sid = ids[i];
            switch (sid.length()) {
                case 1: buf.append("000"); break;
                case 2: buf.append("00"); break;
                case 3: buf.append("0"); break;
            }
            buf.append(sid);
        }
        return buf.toString();
    }

    /**
     * Get description of short task
     */
    public String getNodeDescription() { return nodeDescription; }

    /**
     * Set description of task
     * @param desc The task description
     */
    public void setNodeDescription(String desc) { nodeDescription = desc; }

    /** Returns the document id associated to the task */
    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        // A doc id may be set while none is held, or cleared with null; setting the same value
        // again is accepted, while replacing one non-null id with a different one throws.
        if(this.docId == null || docId == null) {
            this.docId = docId;
        }
        else if( ! TString.equals(this.docId, docId)) {
            throw new IllegalStateException( "It is not possible to change doc id. Node: " + hierarchicalId);
        }
    }

    public boolean setExpanded(boolean isExpanded) {
       this.isExpanded = isExpanded;
       return true;
    }

    public boolean isExpanded() { return isExpanded; }

    public Date getStartDate() {
        // Start and finish live in the Task's duration period, not in fields of their own.
        return getDuration().getStart();
    }

    public void setStartDate(Date date) {
        setDuration(date, getFinishDate());
    }

    /**
     * Get finish date of 'Node'
     */
    public Date getFinishDate() {
        return getDuration().getEnd();
    }

    /**
     * Set finish date of Node to 'date'
     */
    public void setFinishDate(Date date) {
        // A finish before the current start pulls the start back to a copy of the finish; a null
        // start is first replaced by the current time, and a null finish is handled by
        // setDuration.
        Date startDate = getStartDate();
        if(date != null) {
            if(startDate == null) startDate = new Date();
            if(startDate.after(date)){
                startDate = (Date) date.clone();
            }
        }
        setDuration(startDate, date);
    }

    public void setDuration(Date start, Date end) {
        // A null start becomes the current time; a null end, or one before the start, becomes a
        // copy of the start, giving a zero-length period.
        if(start == null) start = new Date();
        if(end == null ||  start.getTime() > end.getTime())
            end = (Date) start.clone();

        // Both dates are truncated to whole seconds in place, so the Date objects passed in are
        // changed too; for example 12345 ms becomes 12000 ms.
        resetMillis(start);
        resetMillis(end);

        setDuration(new SimpleTimePeriod(start, end));
    }

    protected void resetMillis(Date date) {
        long time = date.getTime();
        long rest = time % 1000;
        if(rest != 0) {
            date.setTime(time - rest);
        }
    }

    public void setPercentComplete(Double percent) {
        // Clamps to the range 0 to 1 and maps null to 0; for example 1.5 is stored as 1.0 and -0.2
        // as 0.
        if (percent == null) {
            percent = new Double(0D);
        }
        else {
            double value = percent.doubleValue();
            if(value < 0D)
                percent = new Double(0D);
            else if(value > 1D)
                percent = new Double(1D);
        }
        super.setPercentComplete(percent);
    }

    public double getProgress() {
        Double result = super.getPercentComplete();
        // A null value from the superclass reads as 0.
        return result == null ? 0D : result.doubleValue();
    }

    public void setProgress(double progress) {
        setPercentComplete(progress);
    }

    public void setNodeContext(IContext nodeContext) {
        this.nodeContext = nodeContext;
    }

    public IContext getNodeContext() {
        return nodeContext;
    }


    public IGlobalContext getGlobalContext() {
        // Throws NullPointerException if no node context has been set, and every visible-child
        // method goes through here.
        return nodeContext.getGlobalContext();
    }

    public boolean isReadeable() {
        return readable;
    }

    public void setReadeable(boolean readable) {
        this.readable = readable;
    }

    public long getLastModificationTime() {
        return lastModificationTime;
    }

    public void setLastModificationTime(long lastModificationTime) {
        this.lastModificationTime = lastModificationTime;
    }

    /**
     * Returns the name of the node
     */
    public String toString() { return name; }

    public String dump() {
        // Produces a text tree of the visible nodes: each visible child is prefixed by a dash, and
        // a non-leaf's children are wrapped in brackets on their own lines; a non-leaf whose
        // children are all hidden still prints empty brackets.
        int subtaskCount = getVisibleSubtaskCount();
        StringBuilder buf = new StringBuilder();
        buf.append( this.toString() );
        if (!isLeaf()) {
            buf.append("\n[\n");
            for (int i = 0; i < subtaskCount; i++) {
                TGNode n = getVisibleSubtask(i);
                if (n == null) {
                    buf.append("-UNEXPECTED NULL\n");
                }
                else {
                    buf.append("-");
                    buf.append( n.dump() );
                }
            }
            buf.append("]\n");
        }
        return buf.toString();
    }

    public int getSubtaskCount() {
        // Overrides Task so that callers using the Task API see only visible children;
        // getAllSubTaskCount and getSubtaskInAll reach all of them.
        return getVisibleSubtaskCount();
    }

    public TGNode getSubtask(int index) {
        return getVisibleSubtask(index);
    }

    public boolean isVisible(){
        // Readable and not hidden by the filter; in editable mode with no filter the child methods
        // skip this test.
        return isReadeable() && !hiddenByFilter;
    }

    protected List<TGNode> getVisibleSubTasks() {
        int subtaskCount = super.getSubtaskCount();
        java.util.List<TGNode> list = new ArrayList<TGNode>(subtaskCount);
        // In editable mode with no filter every child is returned; otherwise only children for
        // which isVisible holds, in their stored order.
        if(getGlobalContext().isEditable() && getGlobalContext().getFilter() == null) {
            for(int i = 0; i < subtaskCount; i++) {
                list.add((TGNode) super.getSubtask(i));
            }
        }
        else {
            for(int i = 0; i < subtaskCount; i++) {
                TGNode node = (TGNode) super.getSubtask(i);
                if(node.isVisible()) {
                    list.add(node);
                }
            }
        }
        return list;
    }

    /**
     * Get the given visible child node
     * @param rank Rank of node
     * @return the visible child node
     */
    public TGNode getVisibleSubtask(int rank) {
         // The rank counts visible children only, walking from the first stored child; in editable
         // mode with no filter it is a direct index. Example: with child A hidden and B and C
         // visible, rank 1 returns C.
         if(getGlobalContext().isEditable() && getGlobalContext().getFilter() == null) {
             return ((TGNode) super.getSubtask(rank));
         }
         else {
             int visibleCount = 0;
             int i = 0;
             while(true) {
                 TGNode node = (TGNode) super.getSubtask(i++);
                 if(node.isVisible()) {
                     if(visibleCount++ == rank) {
                         return node;
                     }
                 }
             }
        }
    }

    /**
     * Get the last child visible node
     * @return the last visible child node
     */
    public TGNode getLastVisibleSubtask() {
        // In editable mode with no filter every child counts; null when no child passes.
        boolean all = getGlobalContext().isEditable() && getGlobalContext().getFilter() == null;
        for(int i = super.getSubtaskCount() - 1; i >= 0 ; i--) {
            TGNode node = (TGNode) super.getSubtask(i);
            if(all || node.isVisible())
                return node;
        }
        return null;
    }

    /**
     * Get number of visible children
     * @return the number of visible children
     */
    public int getVisibleSubtaskCount() {
        int subtaskCount = super.getSubtaskCount();
        // Counts the children for which isVisible holds, or all children in editable mode with no
        // filter.
        if(getGlobalContext().isEditable() && getGlobalContext().getFilter() == null) {
            return subtaskCount;
        }
        int visibleCount = 0;
        for(int i = 0; i < subtaskCount; i++) {
            TGNode node = ((TGNode) super.getSubtask(i));
            if(node.isVisible())
                visibleCount++;
        }
        return visibleCount;
    }

    public boolean hasVisibleSubtask() {
        int subtaskCount = super.getSubtaskCount();
        if(getGlobalContext().isEditable() && getGlobalContext().getFilter() == null) {
            return subtaskCount > 0;
        }
        // Stops at the first visible child instead of counting them all.
        for(int i = 0; i < subtaskCount; i++) {
            TGNode node = ((TGNode) super.getSubtask(i));
            if(node.isVisible())
                return true;
        }
        return false;
    }

    public int getAllSubTaskCount() {
        return super.getSubtaskCount();
    }

    public TGNode getSubtaskInAll(int index) {
        return (TGNode ) super.getSubtask(index);
    }

    public boolean hasChildInAll(GanttNode node) {
        int subtaskCount = getAllSubTaskCount();
        for(int i = 0; i < subtaskCount; i++) {
            if(getSubtaskInAll(i) == node)
                return true;
        }
        return false;
    }

    public int getAllNonEmptySubTaskCount() {
        return super.getSubtaskCount();
    }

    public void setHiddenByFilter(boolean flag) {
        hiddenByFilter = flag;
    }

    public boolean isHiddenByFilter() {
        return hiddenByFilter;
    }

    /**
     * Is this tree a leaf node - node has no children
     */
    public boolean isLeaf() {
        // Based on all children, so a node whose children are all hidden is still not a leaf.
        return getAllSubTaskCount() == 0;
    }

    /** Returns the parent node of this node */
    public TGNode getParent() {
        return parentNode;

    }

    public void setParent(TGNode parentNode) {
        this.parentNode = parentNode;
    }

    /** Works only for visible node. */
    public int getIndex(TGNode node) {
        // Position among the visible children only, matched with equals; a hidden child or null
        // gives -1.
        if(node == null) return -1;
        List<TGNode> subTasks = getVisibleSubTasks();
        int count = subTasks.size();
        for(int i = 0; i < count; i++) {
            if (node.equals(subTasks.get(i)))
                return i;
        }
        return -1;
    }

    /**
     * Returns an enumeration of the visible children
     */
    public Enumeration<TGNode> children() {
        return Collections.enumeration( getVisibleSubTasks() );
    }

    public int getSubId(){
        // Parses the segment after the last dot as a number, for example 2.3.12 gives 12; a
        // segment that is not a number throws NumberFormatException.
        int pos = hierarchicalId.lastIndexOf('.');
        if (pos < 0) return 1;
        return Integer.parseInt(hierarchicalId.substring(pos + 1));
    }

    /** Returns the level of this node:
     *  1 for top-level Tasks, one more for each '.' in the hierarchicalId.
     */
    public int getLevel(){
        // Example: 2.3.1 has two dots and gives level 3.
        int level = 1;
        for (int i = 0; i < hierarchicalId.length(); i++) {
            if (hierarchicalId.charAt(i) == '.') level++;
        }
        return level;
    }

   public TGNode clone() {
        try {
            TGNode node = (TGNode) super.clone();
            TimePeriod period = getDuration();
            // After the superclass copy, the clone gets its own SimpleTimePeriod built from the
            // same millisecond values, so its period is a separate object from this node's.
            node.setDuration(new SimpleTimePeriod(period.getStart().getTime(), period.getEnd().getTime()));
            return node;
        }
        catch (CloneNotSupportedException e) {
            throw new RuntimeException("Clone not supported");
        }
   }

}
