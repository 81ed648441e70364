/*
 * Finds and renames Gantt nodes whose names contain the text of a shared SearchOptions. All four
 * operations walk the chart depth-first through nextNode, which skips hidden subproject links.
 * runSearch resumes after the current selection and selects one hit, while the "all" variants
 * start at the root and select every hit. A rename sets the new name on a clone and hands original
 * and clone to the model's task or WBS update method.
 */
package com.soldanex.gantt.app.search;

import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.change.Change;
import com.soldanex.gantt.app.change.ChangeException;
import com.soldanex.gantt.app.change.ChangeManager;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.util.UString;

import java.util.ArrayList;
import java.util.List;

public class SearchEngine {
    /**
     * Single lazily created instance, so the options set on it are seen by every caller of get().
     */
    private static SearchEngine instance;
    private SearchOptions options;

    public static SearchEngine get(){
        if(instance == null){
            instance = new SearchEngine();
        }
        return instance;
    }

    private SearchEngine(){ }

    public SearchOptions getOptions(){return options;}
    public void setOptions(SearchOptions options){this.options = options;}

    /**
     * Returns true only when a hit was selected and scrolled to. firstNode has already called
     * setSelectedNodes() with no nodes whenever a selection existed, so a miss leaves nothing
     * selected.
     */
    public boolean runSearch(final AppGanttChart gantt) {
        if(options == null) {
            return false;
        }

        TGNode n = firstNode(gantt);
        while(n != null) {
            if(match(n.getName())) {
                gantt.setSelectedNode(n);
                gantt.scrollToNode(n);
                break;
            }
            n = nextNode(n);
        }

        return n != null;
    }

    /**
     * Starts at the root itself, so the root's own name is tested too, and the selection becomes
     * exactly the hits, possibly none.
     */
    public int runSearchAll(final AppGanttChart gantt) {
        if(options == null) {
            return 0;
        }

        final List<TGNode> selection = new ArrayList<TGNode>();
        TGNode n = gantt.getModel().getRootNode();
        while(n != null){
            if(match(n.getName())) {
                selection.add(n);
            }
            n = nextNode(n);
        }
        gantt.setSelectedNodes(selection.toArray(new TGNode[0]));

        return selection.size();
    }

    /**
     * Renames the single selected node when it is editable and still matches, then moves on to the
     * next hit. With zero or several nodes selected, the selection is cleared, so the search that
     * follows restarts from the root.
     */
    public boolean runReplace(final AppGanttChart gantt) throws ChangeException {
        if(options == null) {
            return false;
        }

        TGNode[] nodes = gantt.getSelectedNodes();
        if(nodes != null && nodes.length == 1) {
            TGNode node = nodes[0];
            if(canEdit(node, gantt) && match(node.getName())){
                updateNodeName(node, gantt);
                runSearch(gantt);
                return true;
            }
        }
        else{
            gantt.setSelectedNodes();
        }

        runSearch(gantt);
        return false;
    }

    public int runReplaceAll(AppGanttChart gantt) throws ChangeException {
        if(options == null) {
            return 0;
        }

        final List<TGNode> replaced = new ArrayList<TGNode>();

        final ChangeManager changeManager = gantt.getModel().getChangeManager();
        // Marks where the renames begin; linkChangesAfter then links every change made after it
        // under the replace_all label.
        Change lastChange = changeManager.getLastChange();
        TGNode n = gantt.getModel().getRootNode();
        while(n != null) {
            if(canEdit(n, gantt) && match(n.getName())) {
                updateNodeName(n, gantt);
                replaced.add(n);
            }
            n = nextNode(n);
        }

        changeManager.linkChangesAfter(lastChange, Workbench.getNLSString("replace_all"));

        gantt.setSelectedNodes(replaced.toArray(new TGNode[0]));

        return replaced.size();
    }

    private boolean canEdit(TGNode n, final AppGanttChart gantt) {
        if(!(n instanceof GanttNode)) {
            return false;
        }

        final GanttNode gn = (GanttNode) n;
        if(!gantt.getModel().isProjectScheduleEditable(gn)){
            return false;
        }

        return !GanttNode.isSubprojectLink(n);
    }

    /**
     * The new name is set on a clone and applied through the model with both original and clone.
     * Nodes that are neither task nor WBS are left unchanged.
     */
    private void updateNodeName(TGNode n, final AppGanttChart gantt) throws ChangeException {
        final TGNode clone = n.clone();
        clone.setName(replace(n.getName()));
        if(n instanceof GanttTask){
            gantt.getModel().checkComputeAndUpdateTaskValues((GanttTask) n, (GanttTask) clone, null, 0);
        }
        else if(n instanceof GanttWBS){
            gantt.getModel().checkComputeAndUpdateWBSValues((GanttWBS) n, (GanttWBS) clone, null);
        }
    }

    /**
     * With one selected node the walk starts after that node; with several it starts after the
     * node of the tree table's selected row. This keeps the current hit from being found again,
     * and the selection is cleared first. Without a selection the root is the start.
     */
    private TGNode firstNode(final AppGanttChart gantt){
        TGNode cn = null;

        // check if there is a selection and if it corresponds to an only node
        final TGNode[] sn = gantt.getSelectedNodes();
        if(sn != null && sn.length > 0){
            if(sn.length == 1){
                cn = sn[0];
            }
            else{
                // look for the selected row if this is a multiple selection of rows
                final int selectedRow = gantt.getTreeTable().getSelectedRow();
                cn = gantt.getModel().getNodeByRowIndex(selectedRow);
            }

            gantt.setSelectedNodes();

            return nextNode(cn);
        }

        return gantt.getModel().getRootNode();
    }

    /**
     * Pre-order step: the first visible subtask, else the next readable sibling of n or of its
     * nearest ancestor that has one, else null. A hidden subproject link found at either point is
     * replaced by the node after it.
     */
    private TGNode nextNode(TGNode n){
        if(n == null){
            return null;
        }

        if(n.hasVisibleSubtask()){
            TGNode ns = n.getVisibleSubtask(0);
            if(GanttNode.isHiddenSubprojectLink(ns)){
                ns = nextNode(ns);
            }
            return ns;
        }

        while(n != null){
            TGNode nb = getNextVisibleBrother(n);
            if(nb != null){
                if(GanttNode.isHiddenSubprojectLink(nb)){
                    nb = nextNode(nb);
                }
                return nb;
            }
            n = n.getParent();
        }

        return null;
    }

    /**
     * Finds n among all the parent's subtasks by identity, then returns the first later readable
     * sibling, or null.
     */
    private TGNode getNextVisibleBrother(TGNode n){
        final TGNode p = n.getParent();
        if(p == null){
            return null;
        }

        int ii=0;
        final int count = p.getAllSubTaskCount();
        while(ii<count && p.getSubtaskInAll(ii) != n){
            ++ii;
        }
        if(++ii == count){
            return null;
        }

        while(ii<count){
            TGNode ns = p.getSubtaskInAll(ii);
            if (ns.isReadeable()){
                return ns;
            }
            ++ii;
        }

        return null;
    }

    /**
     * With wholeWord, an occurrence needs a separator or the string edge on both sides, else the
     * search retries one character later. For example, text "art" in "Start art" fails at 2 (after
     * 't') and matches at 6.
     */
    private boolean match(String str){
        if(str == null){
            return false;
        }

        int ii = 0;
        while(true){
            if(options.caseSensitive){
                ii = str.indexOf(options.text, ii);
            }
            else{
                ii = UString.indexOfIgnoreCase(str, options.text, ii);
            }

            if(ii < 0){
                return false;
            }
            if(!options.wholeWord){
                return true;
            }
            if(isWordSeparatorAt(str, ii-1) && isWordSeparatorAt(str, ii+ options.text.length())){
                return true;
            }
            ii++;
        }
    }

    /**
     * Resumes after each inserted text so it is not rescanned. Example, case-insensitive, text
     * "test", replacement "X": "Test test" gives "X test" with ii at 1, then "X X" with ii at 3,
     * which ends the loop.
     */
    private String replace(String str){
        int ii = 0;
        while(ii < str.length()){
            if(options.caseSensitive){
                ii = str.indexOf(options.text, ii);
            }
            else{
                ii = UString.indexOfIgnoreCase(str, options.text, ii);
            }

            if(ii < 0){
                break;
            }
            if(options.wholeWord){
                if(isWordSeparatorAt(str, ii-1) && isWordSeparatorAt(str, ii+ options.text.length())){
                    str = replaceAtIndex(str, options.text.length(), options.replace, ii);
                    // continue after the inserted replacement text
                    ii += String.valueOf(options.replace).length();
                }
                else {
                    ii += 1;
                }
            }
            else {
                str = replaceAtIndex(str, options.text.length(), options.replace, ii);
                ii += String.valueOf(options.replace).length();
            }
        }

        return str;
    }

    /**
     * Puts repl in place of removeLen characters starting at at: "abcdef", 2, "XY", 2 gives
     * "ab"+"XY"+"ef" = "abXYef".
     */
    private String replaceAtIndex(String src, int removeLen, String repl, int at) {
        final StringBuilder sb = new StringBuilder();
        if(at > 0){
            sb.append(src.substring(0, at));
        }
        sb.append(repl);
        if(at + removeLen < src.length()){
            sb.append(src.substring(at + removeLen));
        }

        return sb.toString();
    }

    /**
     * Out-of-range indexes count as separators, so matches at the very start or end of a name pass
     * the whole-word test.
     */
    private boolean isWordSeparatorAt(String str, int index){
        if(index < 0 || index >= str.length()){
            return true;
        }
        return !Character.isLetterOrDigit(str.charAt(index));
    }
}
