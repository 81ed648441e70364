package xsp.galnotro.extensions;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Page class for form1. Each child id has a proceedElement_ method that builds the bare element
 * with its ID and a proceedInnerTags_ method that fills it. The same id string also appears as a
 * literal key in the getContainerMap lookups, so a rename has to change the method names, the
 * lookup keys and the ID literal together.
 */
public class pe_deliverables_alldocumentshierarchical extends XSPPage implements XSPPageDispatcher{
	
	/**
	 * Builds the whole body of form1 into elementForTheTag. Children are appended in call order,
	 * so the order of the addContent and rethrowMainHtmlEvent calls is the order in the output.
	 * The "\r\n" and tab strings only lay out the markup text.
	 */
	public void proceedInnerTags_form1(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		UnverifiedFactory.addContent(elementForTheTag, "\r\n"); //$NON-NLS-1$
		// A container key is the loop suffix put in front of the id, or the bare id when suffix is
		// null. For suffix "r2_" this looks up "r2_hideCrossProjectIcon". Every lookup in this
		// class uses the same rule.
		xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "hideCrossProjectIcon" : suffix + "hideCrossProjectIcon"), doc, elementForTheTag);
		UnverifiedFactory.addContent(elementForTheTag, "\r\n"); //$NON-NLS-1$
		xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "updatedbfilter1" : suffix + "updatedbfilter1"), doc, elementForTheTag);
		UnverifiedFactory.addContent(elementForTheTag, "\r\n"); //$NON-NLS-1$
		xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "ajaxviewfilter" : suffix + "ajaxviewfilter"), doc, elementForTheTag);
		UnverifiedFactory.addContent(elementForTheTag, "\r\n"); //$NON-NLS-1$
		// Three-row layout table. Row one holds span1 and a2, row two holds an empty cell and
		// div2, and row three holds the bookmark checkbox across both columns.
		Element elementForAddding = UnverifiedFactory.createElement("table"); //$NON-NLS-1$
			UnverifiedFactory.addContent(elementForTheTag, elementForAddding);
			UnverifiedFactory.addContent(elementForAddding, "\r\n\t"); //$NON-NLS-1$
			Element elementForAddding1 = UnverifiedFactory.createElement("tr"); //$NON-NLS-1$
				UnverifiedFactory.addContent(elementForAddding, elementForAddding1);
				UnverifiedFactory.addContent(elementForAddding1, "\r\n\t\t"); //$NON-NLS-1$
				Element elementForAddding2 = UnverifiedFactory.createElement("td"); //$NON-NLS-1$
					UnverifiedFactory.addContent(elementForAddding1, elementForAddding2);
					xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "span1" : suffix + "span1"), doc, elementForAddding2);
				UnverifiedFactory.addContent(elementForAddding1, "\r\n\t\t"); //$NON-NLS-1$
				Element elementForAddding3 = UnverifiedFactory.createElement("td"); //$NON-NLS-1$
					// The second column takes all remaining width, so the first column stays as
					// narrow as span1 allows.
					UnverifiedFactory.addAttribute(elementForAddding3, "style", "width:100%"); //$NON-NLS-1$ //$NON-NLS-2$
					UnverifiedFactory.addContent(elementForAddding1, elementForAddding3);
					xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "a2" : suffix + "a2"), doc, elementForAddding3);
				UnverifiedFactory.addContent(elementForAddding1, "\r\n\t"); //$NON-NLS-1$
			UnverifiedFactory.addContent(elementForAddding, "\r\n\t"); //$NON-NLS-1$
			Element elementForAddding4 = UnverifiedFactory.createElement("tr"); //$NON-NLS-1$
				UnverifiedFactory.addContent(elementForAddding, elementForAddding4);
				UnverifiedFactory.addContent(elementForAddding4, "\r\n\t\t"); //$NON-NLS-1$
				// Left empty so that div2 lines up under the a2 column.
				Element elementForAddding5 = UnverifiedFactory.createElement("td"); //$NON-NLS-1$
					UnverifiedFactory.addContent(elementForAddding4, elementForAddding5);
				UnverifiedFactory.addContent(elementForAddding4, "\r\n\t\t"); //$NON-NLS-1$
				Element elementForAddding6 = UnverifiedFactory.createElement("td"); //$NON-NLS-1$
					UnverifiedFactory.addContent(elementForAddding4, elementForAddding6);
					xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "div2" : suffix + "div2"), doc, elementForAddding6);
				UnverifiedFactory.addContent(elementForAddding6, "\r\n\t\t"); //$NON-NLS-1$
				UnverifiedFactory.addContent(elementForAddding4, "\r\n\t"); //$NON-NLS-1$
			UnverifiedFactory.addContent(elementForAddding, "\r\n\t"); //$NON-NLS-1$
			Element elementForAddding7 = UnverifiedFactory.createElement("tr"); //$NON-NLS-1$
				UnverifiedFactory.addContent(elementForAddding, elementForAddding7);
				Element elementForAddding8 = UnverifiedFactory.createElement("td"); //$NON-NLS-1$
					// Spans both columns of the rows above.
					UnverifiedFactory.addAttribute(elementForAddding8, "colspan", "2"); //$NON-NLS-1$ //$NON-NLS-2$
					UnverifiedFactory.addContent(elementForAddding7, elementForAddding8);
					xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "showalltaskswithbookmarks" : suffix + "showalltaskswithbookmarks"), doc, elementForAddding8);
					// Separates the checkbox from its label, span9.
					UnverifiedFactory.addContent(elementForAddding8, "&nbsp;&nbsp;"); //$NON-NLS-1$
					xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "span9" : suffix + "span9"), doc, elementForAddding8);
			UnverifiedFactory.addContent(elementForAddding, "\r\n"); //$NON-NLS-1$
		UnverifiedFactory.addContent(elementForTheTag, "\r\n"); //$NON-NLS-1$
		xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "script2" : suffix + "script2"), doc, elementForTheTag);
		UnverifiedFactory.addContent(elementForTheTag, "\r\n\r\n"); //$NON-NLS-1$
		xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "upperNavigator" : suffix + "upperNavigator"), doc, elementForTheTag);
		UnverifiedFactory.addContent(elementForTheTag, "\r\n"); //$NON-NLS-1$
		Element elementForAddding9 = UnverifiedFactory.createElement("div"); //$NON-NLS-1$
			// Element IDs are built by appendLoopSuffix, not by the prefix rule used for map keys.
			// Scripts that look up "view" or "viewInit" must use the rendered form.
			UnverifiedFactory.addAttribute(elementForAddding9, "ID", mainHtmlEvent.appendLoopSuffix(suffix, "view")); //$NON-NLS-1$ //$NON-NLS-2$
			UnverifiedFactory.addContent(elementForTheTag, elementForAddding9);
			UnverifiedFactory.addContent(elementForAddding9, "\r\n\t"); //$NON-NLS-1$
			Element elementForAddding10 = UnverifiedFactory.createElement("span"); //$NON-NLS-1$
				UnverifiedFactory.addAttribute(elementForAddding10, "id", mainHtmlEvent.appendLoopSuffix(suffix, "viewInit")); //$NON-NLS-1$ //$NON-NLS-2$
				UnverifiedFactory.addContent(elementForAddding9, elementForAddding10);
				UnverifiedFactory.addContent(elementForAddding10, " \r\n\t\t"); //$NON-NLS-1$
				// Inline script that defines the per-row drawing callback. It comes before
				// viewScript2 and the view in document order.
				Element elementForAddding11 = UnverifiedFactory.createElement("script"); //$NON-NLS-1$
					UnverifiedFactory.addAttribute(elementForAddding11, "type", "text/javascript"); //$NON-NLS-1$ //$NON-NLS-2$
					// The hidden input value carries eight fields joined by '^': docid, task
					// percentage, task color, planned, currentGTend, iseditable (only the exact
					// string 'true' counts), warning percentage and critical percentage. A value
					// with fewer than seven fields leaves warningPercentage undefined, which is
					// not == ''. The threshold branch then runs and pushes NaN.
					UnverifiedFactory.addContent(elementForAddding10, elementForAddding11);
					// An empty warning percentage marks a WBS row: both arrays are passed as null
					// and only taskcolor is used. Otherwise percentageArray and colorArray grow in
					// pairs, so index i of one always matches index i of the other. 100 and 99 are
					// always pushed. Only when planned is not 0 and currentGTend is not 'true' are
					// planned minus warning and planned minus critical added. Example: planned 80,
					// warning 10 and critical 30 give [ '100', '99', 70, 50 ]. The '100' and '99'
					// entries stay strings while the subtracted ones are numbers. planned == 0 is
					// a loose comparison, so both '0' and an empty planned field take the first
					// branch. Any exception is only logged to the console, including a
					// ReferenceError if progressBarErrorMessage, setProgressUrl or baseUrl is not
					// defined globally.
					UnverifiedFactory.addContent(elementForAddding11, "\r\n// TODO put in external js" + //$NON-NLS-1$
					""                                                     + "\r\n// draw the slider. Called for each row" + //$NON-NLS-1$
					""                                                     + "\r\nfunction allTasksByWBSonPostDrawCell0(hiddenInputValue, cell, cellId){" + //$NON-NLS-1$
					"\r\n//console.log(\"allTasksByWBSonPostDrawCell0(\", hiddenInputValue, ')');" + //$NON-NLS-1$
					""                                                     + "\r\n\ttry{" + //$NON-NLS-1$
					"\r\n\t// note: requires should be done in the slider component, not here" + //$NON-NLS-1$
					"\r\n\tdojo.require('dojo.parser',true);" + //$NON-NLS-1$
					""                                                     + "\r\n\tdojo.require('dijit.form.Slider',true);" + //$NON-NLS-1$
					""                                                     + "\r\n\tdojo.require('dijit.form.HorizontalSlider',true);" + //$NON-NLS-1$
					""                                                     + "\r\n" + //$NON-NLS-1$
					""                                                     + "\r\n\tvar hiddenInputArray = hiddenInputValue.split('^');" + //$NON-NLS-1$
					"\r\n\tvar docid = hiddenInputArray[0];" + //$NON-NLS-1$
					""                                                     + "\r\n\tvar taskPercentage = hiddenInputArray[1];" + //$NON-NLS-1$
					"\r\n\tvar taskcolor = hiddenInputArray[2];" + //$NON-NLS-1$
					""                                                     + "\r\n\tvar planned =hiddenInputArray[3];" + //$NON-NLS-1$
					"\r\n\tvar currentGTend =hiddenInputArray[4];" + //$NON-NLS-1$
					""                                                     + "\r\n\tvar iseditable =(hiddenInputArray[5]=='true');" + //$NON-NLS-1$
					"\r\n\tvar warningPercentage = hiddenInputArray[6];" + //$NON-NLS-1$
					""                                                     + "\r\n\tvar criticalPercentage = hiddenInputArray[7];" + //$NON-NLS-1$
					"\r\n\tvar percentageArray = new Array();" + //$NON-NLS-1$
					""                                                     + "\r\n\tvar colorArray = new Array();" + //$NON-NLS-1$
					"\r\n\t" + //$NON-NLS-1$
					""                                                     + "\r\n\tif (warningPercentage==''){" + //$NON-NLS-1$
					"\r\n\t\t// this is a wbs, just keep current color" + //$NON-NLS-1$
					""                                                     + "\r\n\t\tpercentageArray=null;" + //$NON-NLS-1$
					"\r\n\t\tcolorArray = null;" + //$NON-NLS-1$
					""                                                     + "\r\n//\t\tpercentageArray.push('100');" + //$NON-NLS-1$
					"\r\n//\t\tcolorArray.push(taskcolor);" + //$NON-NLS-1$
					"\r\n\t} else {" + //$NON-NLS-1$
					"\r\n\t\tpercentageArray.push('100');" + //$NON-NLS-1$
					"\r\n\t\tcolorArray.push('#3399FF');" + //$NON-NLS-1$
					"\r\n\t\tif (planned == 0) {" + //$NON-NLS-1$
					"\r\n\t\t  percentageArray.push('99');" + //$NON-NLS-1$
					"\r\n\t\t  colorArray.push('#66CC99');" + //$NON-NLS-1$
					"\r\n\t\t}else if (currentGTend=='true') {" + //$NON-NLS-1$
					"\r\n\t\t  //comparisons to locate the color to return" + //$NON-NLS-1$
					"\r\n\t\t  percentageArray.push('99');" + //$NON-NLS-1$
					"\r\n\t\t  colorArray.push('#FF3333');" + //$NON-NLS-1$
					"\r\n\t\t}else{" + //$NON-NLS-1$
					"\r\n\t\t  percentageArray.push('99');" + //$NON-NLS-1$
					"\r\n\t\t  colorArray.push('#66CC99');" + //$NON-NLS-1$
					"\r\n\t\t  // TODO check why -2" + //$NON-NLS-1$
					""                                                     + "\r\n//  \t\t  percentageArray.push(planned-parseInt(warningPercentage) - 2);" + //$NON-NLS-1$
					"\r\n\t\t  percentageArray.push(planned-parseInt(warningPercentage));" + //$NON-NLS-1$
					"\r\n\t\t  colorArray.push('#FFCC66');" + //$NON-NLS-1$
					"\r\n\t\t  percentageArray.push(planned-parseInt(criticalPercentage));" + //$NON-NLS-1$
					"\r\n\t\t  colorArray.push('#FF3333');" + //$NON-NLS-1$
					"\r\n\t\t}" + //$NON-NLS-1$
					"\r\n\t}" + //$NON-NLS-1$
					""                                                     + "\r\n\t// note: too many parameters for a single function" + //$NON-NLS-1$
					"\r\n\tdrawProgressBar(cell,cellId,taskcolor,'#3399FF',taskPercentage,0,100,50,15,false,11,'#FFFFFF',progressBarErrorMessage,'100','20',19,10,10,setProgressUrl+'?docId='+docid,65,'#C0C0C0','','',iseditable,null,1,percentageArray,colorArray,baseUrl);" + //$NON-NLS-1$
					""                                                     + "\r\n\t} catch (e){" + //$NON-NLS-1$
					"\r\n\t\tconsole.log(\"Error in allTasksByWBSonPostDrawCell0\");" + //$NON-NLS-1$
					"\r\n\t\tconsole.log(e);" + //$NON-NLS-1$
					"\r\n\t}" + //$NON-NLS-1$
					"\r\n}" + //$NON-NLS-1$
					"\r\n\t\t" //$NON-NLS-1$
					);
				UnverifiedFactory.addContent(elementForAddding10, "\r\n\t\t"); //$NON-NLS-1$
				// viewScript2 sits inside the viewInit span, right after the callback definition.
				xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "viewScript2" : suffix + "viewScript2"), doc, elementForAddding10);
			UnverifiedFactory.addContent(elementForAddding10, "\r\n\t"); //$NON-NLS-1$
			UnverifiedFactory.addContent(elementForAddding9, "\r\n\t"); //$NON-NLS-1$
			// xsp3, ajaxview and inputsforthreads go into the view div in this order, after the
			// viewInit span.
			xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "xsp3" : suffix + "xsp3"), doc, elementForAddding9);
			UnverifiedFactory.addContent(elementForAddding9, "\r\n\t"); //$NON-NLS-1$
			xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "ajaxview" : suffix + "ajaxview"), doc, elementForAddding9);
			UnverifiedFactory.addContent(elementForAddding9, "\r\n\t"); //$NON-NLS-1$
			xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "inputsforthreads" : suffix + "inputsforthreads"), doc, elementForAddding9);
			UnverifiedFactory.addContent(elementForAddding9, "\r\n"); //$NON-NLS-1$
		UnverifiedFactory.addContent(elementForTheTag, "\r\n"); //$NON-NLS-1$
		xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "lowerNavigator" : suffix + "lowerNavigator"), doc, elementForTheTag);
		UnverifiedFactory.addContent(elementForTheTag, "\r\n"); //$NON-NLS-1$
		// Line break between the lower navigator and the footer.
		UnverifiedFactory.addContent(elementForTheTag, UnverifiedFactory.createElement("br")); //$NON-NLS-1$
		UnverifiedFactory.addContent(elementForTheTag, "\r\n"); //$NON-NLS-1$
		// The footer content is wrapped in its own div rather than added straight to the form.
		Element elementForAddding12 = UnverifiedFactory.createElement("div"); //$NON-NLS-1$
			UnverifiedFactory.addContent(elementForTheTag, elementForAddding12);
			xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "footer" : suffix + "footer"), doc, elementForAddding12);
		UnverifiedFactory.addContent(elementForTheTag, "\r\n\r\n"); //$NON-NLS-1$
		xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "gui" : suffix + "gui"), doc, elementForTheTag);
		UnverifiedFactory.addContent(elementForTheTag, "\r\n"); //$NON-NLS-1$
		xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "xsp1" : suffix + "xsp1"), doc, elementForTheTag);
		UnverifiedFactory.addContent(elementForTheTag, "\r\n"); //$NON-NLS-1$
		xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "xsp6" : suffix + "xsp6"), doc, elementForTheTag);
		UnverifiedFactory.addContent(elementForTheTag, "\r\n"); //$NON-NLS-1$
	}
	/**
	 * Returns a new element that is not attached anywhere; the caller places it. doc,
	 * elementForTheTag and xspContainer are not used here.
	 */
	public Element proceedElement_hideCrossProjectIcon(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		Element _return = UnverifiedFactory.createElement("xsp"); //$NON-NLS-1$
			UnverifiedFactory.addAttribute(_return, "ID", mainHtmlEvent.appendLoopSuffix(suffix, "hideCrossProjectIcon")); //$NON-NLS-1$ //$NON-NLS-2$
		return _return;
	}
	/**
	 * Adds nothing, so the element stays empty.
	 */
	public void proceedInnerTags_hideCrossProjectIcon(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
	}
	public Element proceedElement_updatedbfilter1(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		// Hidden input; no value attribute is set here.
		Element _return = UnverifiedFactory.createElement("input"); //$NON-NLS-1$
			UnverifiedFactory.addAttribute(_return, "type", "hidden"); //$NON-NLS-1$ //$NON-NLS-2$
			UnverifiedFactory.addAttribute(_return, "ID", mainHtmlEvent.appendLoopSuffix(suffix, "updatedbfilter1")); //$NON-NLS-1$ //$NON-NLS-2$
		return _return;
	}
	public void proceedInnerTags_updatedbfilter1(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
	}
	public Element proceedElement_ajaxviewfilter(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		Element _return = UnverifiedFactory.createElement("input"); //$NON-NLS-1$
			UnverifiedFactory.addAttribute(_return, "type", "hidden"); //$NON-NLS-1$ //$NON-NLS-2$
			UnverifiedFactory.addAttribute(_return, "ID", mainHtmlEvent.appendLoopSuffix(suffix, "ajaxviewfilter")); //$NON-NLS-1$ //$NON-NLS-2$
		return _return;
	}
	public void proceedInnerTags_ajaxviewfilter(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
	}
	public Element proceedElement_span1(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		Element _return = UnverifiedFactory.createElement("span"); //$NON-NLS-1$
			UnverifiedFactory.addAttribute(_return, "ID", mainHtmlEvent.appendLoopSuffix(suffix, "span1")); //$NON-NLS-1$ //$NON-NLS-2$
		return _return;
	}
	public void proceedInnerTags_span1(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
	}
	public Element proceedElement_a2(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		Element _return = UnverifiedFactory.createElement("a"); //$NON-NLS-1$
			UnverifiedFactory.addAttribute(_return, "ID", mainHtmlEvent.appendLoopSuffix(suffix, "a2")); //$NON-NLS-1$ //$NON-NLS-2$
		return _return;
	}
	public void proceedInnerTags_a2(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		// span7 is the only child of a2.
		xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "span7" : suffix + "span7"), doc, elementForTheTag);
	}
	public Element proceedElement_div2(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		Element _return = UnverifiedFactory.createElement("div"); //$NON-NLS-1$
			UnverifiedFactory.addAttribute(_return, "ID", mainHtmlEvent.appendLoopSuffix(suffix, "div2")); //$NON-NLS-1$ //$NON-NLS-2$
		return _return;
	}
	public void proceedInnerTags_div2(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		// Six spans (span6, span2, span3, span4, span5, span8), each padded with &nbsp; on both
		// sides and separated by br. There is no br after the last one.
		UnverifiedFactory.addContent(elementForTheTag, "\r\n\t\t\t\t&nbsp;"); //$NON-NLS-1$
		xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "span6" : suffix + "span6"), doc, elementForTheTag);
		UnverifiedFactory.addContent(elementForTheTag, "&nbsp;\r\n\t\t\t\t"); //$NON-NLS-1$
		UnverifiedFactory.addContent(elementForTheTag, UnverifiedFactory.createElement("br")); //$NON-NLS-1$
		UnverifiedFactory.addContent(elementForTheTag, "\r\n"                                                                      + //$NON-NLS-1$
		"\t\t\t\t&nbsp;"                                                         ); //$NON-NLS-1$
		xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "span2" : suffix + "span2"), doc, elementForTheTag);
		UnverifiedFactory.addContent(elementForTheTag, "&nbsp;\r\n\t\t\t\t"); //$NON-NLS-1$
		UnverifiedFactory.addContent(elementForTheTag, UnverifiedFactory.createElement("br")); //$NON-NLS-1$
		UnverifiedFactory.addContent(elementForTheTag, "\r\n"                                                                      + //$NON-NLS-1$
		"\t\t\t\t&nbsp;"                                                         ); //$NON-NLS-1$
		xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "span3" : suffix + "span3"), doc, elementForTheTag);
		UnverifiedFactory.addContent(elementForTheTag, "&nbsp;\r\n\t\t\t\t"); //$NON-NLS-1$
		UnverifiedFactory.addContent(elementForTheTag, UnverifiedFactory.createElement("br")); //$NON-NLS-1$
		UnverifiedFactory.addContent(elementForTheTag, "\r\n"                                                                      + //$NON-NLS-1$
		"\t\t\t\t&nbsp;"                                                         ); //$NON-NLS-1$
		xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "span4" : suffix + "span4"), doc, elementForTheTag);
		UnverifiedFactory.addContent(elementForTheTag, "&nbsp;\r\n\t\t\t\t"); //$NON-NLS-1$
		UnverifiedFactory.addContent(elementForTheTag, UnverifiedFactory.createElement("br")); //$NON-NLS-1$
		UnverifiedFactory.addContent(elementForTheTag, "\r\n"                                                                      + //$NON-NLS-1$
		"\t\t\t\t&nbsp;"                                                         ); //$NON-NLS-1$
		xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "span5" : suffix + "span5"), doc, elementForTheTag);
		UnverifiedFactory.addContent(elementForTheTag, "&nbsp;\r\n\t\t\t\t"); //$NON-NLS-1$
		UnverifiedFactory.addContent(elementForTheTag, UnverifiedFactory.createElement("br")); //$NON-NLS-1$
		UnverifiedFactory.addContent(elementForTheTag, "\r\n"                                                                      + //$NON-NLS-1$
		"\t\t\t\t&nbsp;"                                                         ); //$NON-NLS-1$
		xspContainer.rethrowMainHtmlEvent(mainHtmlEvent, getContainerMap().get(suffix == null ? "span8" : suffix + "span8"), doc, elementForTheTag);
		UnverifiedFactory.addContent(elementForTheTag, "&nbsp;\r\n\t\t\t"); //$NON-NLS-1$
	}
	/**
	 * Checkbox with no checked attribute set here. Its label is span9 in the same cell.
	 */
	public Element proceedElement_showalltaskswithbookmarks(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		Element _return = UnverifiedFactory.createElement("input"); //$NON-NLS-1$
			UnverifiedFactory.addAttribute(_return, "type", "checkbox"); //$NON-NLS-1$ //$NON-NLS-2$
			UnverifiedFactory.addAttribute(_return, "ID", mainHtmlEvent.appendLoopSuffix(suffix, "showalltaskswithbookmarks")); //$NON-NLS-1$ //$NON-NLS-2$
		return _return;
	}
	public void proceedInnerTags_showalltaskswithbookmarks(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
	}
	public Element proceedElement_span9(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		Element _return = UnverifiedFactory.createElement("span"); //$NON-NLS-1$
			UnverifiedFactory.addAttribute(_return, "ID", mainHtmlEvent.appendLoopSuffix(suffix, "span9")); //$NON-NLS-1$ //$NON-NLS-2$
		return _return;
	}
	public void proceedInnerTags_span9(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		// Fixed English label text, written as a literal.
		UnverifiedFactory.addContent(elementForTheTag, "Show all tasks with bookmarks"); //$NON-NLS-1$
	}
	public Element proceedElement_script2(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		Element _return = UnverifiedFactory.createElement("script"); //$NON-NLS-1$
			UnverifiedFactory.addAttribute(_return, "ID", mainHtmlEvent.appendLoopSuffix(suffix, "script2")); //$NON-NLS-1$ //$NON-NLS-2$
		return _return;
	}
	public void proceedInnerTags_script2(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
	}
	public Element proceedElement_upperNavigator(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		Element _return = UnverifiedFactory.createElement("div"); //$NON-NLS-1$
			UnverifiedFactory.addAttribute(_return, "ID", mainHtmlEvent.appendLoopSuffix(suffix, "upperNavigator")); //$NON-NLS-1$ //$NON-NLS-2$
		return _return;
	}
	public void proceedInnerTags_upperNavigator(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
	}
	public Element proceedElement_viewScript2(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		Element _return = UnverifiedFactory.createElement("script"); //$NON-NLS-1$
			UnverifiedFactory.addAttribute(_return, "type", "text/javascript"); //$NON-NLS-1$ //$NON-NLS-2$
			UnverifiedFactory.addAttribute(_return, "id", mainHtmlEvent.appendLoopSuffix(suffix, "viewScript2")); //$NON-NLS-1$ //$NON-NLS-2$
		return _return;
	}
	public void proceedInnerTags_viewScript2(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
	}
	public Element proceedElement_xsp3(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		Element _return = UnverifiedFactory.createElement("xsp"); //$NON-NLS-1$
			UnverifiedFactory.addAttribute(_return, "ID", mainHtmlEvent.appendLoopSuffix(suffix, "xsp3")); //$NON-NLS-1$ //$NON-NLS-2$
		return _return;
	}
	public void proceedInnerTags_xsp3(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
	}
	public Element proceedElement_ajaxview(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		Element _return = UnverifiedFactory.createElement("div"); //$NON-NLS-1$
			UnverifiedFactory.addAttribute(_return, "ID", mainHtmlEvent.appendLoopSuffix(suffix, "ajaxview")); //$NON-NLS-1$ //$NON-NLS-2$
		return _return;
	}
	public void proceedInnerTags_ajaxview(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
	}
	public Element proceedElement_inputsforthreads(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		Element _return = UnverifiedFactory.createElement("xsp"); //$NON-NLS-1$
			UnverifiedFactory.addAttribute(_return, "ID", mainHtmlEvent.appendLoopSuffix(suffix, "inputsforthreads")); //$NON-NLS-1$ //$NON-NLS-2$
		return _return;
	}
	public void proceedInnerTags_inputsforthreads(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
	}
	public Element proceedElement_lowerNavigator(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		Element _return = UnverifiedFactory.createElement("div"); //$NON-NLS-1$
			UnverifiedFactory.addAttribute(_return, "ID", mainHtmlEvent.appendLoopSuffix(suffix, "lowerNavigator")); //$NON-NLS-1$ //$NON-NLS-2$
		return _return;
	}
	public void proceedInnerTags_lowerNavigator(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
	}
	public Element proceedElement_footer(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		Element _return = UnverifiedFactory.createElement("xsp"); //$NON-NLS-1$
			UnverifiedFactory.addAttribute(_return, "ID", mainHtmlEvent.appendLoopSuffix(suffix, "footer")); //$NON-NLS-1$ //$NON-NLS-2$
		return _return;
	}
	public void proceedInnerTags_footer(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
	}
	public Element proceedElement_gui(MainHtmlEvent  mainHtmlEvent, String suffix, Document doc, Element elementForTheTag, XSPContainer xspContainer){
		Element _return = UnverifiedFactory.createElement("xsp"); //$NON-NLS-1$
			UnverifiedFactory.addAttribute(_return, "ID", mainHtmlEvent.appendLoopSuffix(suffix, "gui")); //$NON-NLS-1$ //$NON-NLS-2$
		return _return;
	}
}
