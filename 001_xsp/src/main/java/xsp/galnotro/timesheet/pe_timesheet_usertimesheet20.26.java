package xsp.galnotro.timesheet;
import com.norrivex.util.xml.UnverifiedFactory;
import com.norrivex.xsp.components.XSPContainer;
import com.norrivex.xsp.event.MainHtmlEvent;
import com.norrivex.xsp.page.XSPPage;
import com.norrivex.xsp.page.XSPPageDispatcher;

import org.jdom.Document;
import org.jdom.Element;

public class pe_timesheet_usertimesheet20 implements XSPPageDispatcher{
	
	
	/**
	 * Page definition. Each proceedElement_ method creates one tag and sets its ID from
	 * iterationString. The matching proceedInnerTags_ method fills content, either as fixed text
	 * and tags or by passing the event to a child container.
	 */
	public static class Xsp_def extends XSPPage{
				
		/**
		 * Lays out the div1 content in this order: a full-width table holding the tr4 row, then
		 * script6, then script7. The scripts are siblings of the table, not children, so they come
		 * after it in the output. Swapping the calls changes the element order in the document.
		 */
		public void proceedInnerTags_div1(MainHtmlEvent mhevent,String iterationString,Document document,Element textcontentfirst,XSPContainer container ){
			
			UnverifiedFactory.addContent(textcontentfirst, "\r\n\t\t\t");
			Element tablefirst = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(tablefirst, "style", "width:100%;");
				// The table is attached before it is filled. Its children still end up inside it,
				// because later calls add to this same element.
				UnverifiedFactory.addContent(textcontentfirst,tablefirst);
			UnverifiedFactory.addContent(tablefirst, "\r\n\t\t\t");
			// Every container is looked up by iterationString followed by its base name, or by the
			// bare name when iterationString is null. For example, "row1" gives the key "row1tr4".
			// IDs passed through appendLoopSuffix use the same iterationString and base name, so
			// keys and IDs change together.
			container.rethrowMainHtmlEvent(
					mhevent,
					getContainerMap().get(
							iterationString == null ? "tr4"
									: iterationString
											+ "tr4"),
					document, tablefirst);
			UnverifiedFactory.addContent(tablefirst, "\r\n\t\t\t");
			UnverifiedFactory.addContent(textcontentfirst, "\r\n\t\t\t");
			container.rethrowMainHtmlEvent(
					mhevent,
					getContainerMap().get(
							iterationString == null ? "script6"
									: iterationString
											+ "script6"),
					document, textcontentfirst);
			UnverifiedFactory.addContent(textcontentfirst, "\r\n\t\t\t");
			container.rethrowMainHtmlEvent(
					mhevent,
					getContainerMap().get(
							iterationString == null ? "script7"
									: iterationString
											+ "script7"),
					document, textcontentfirst);
			UnverifiedFactory.addContent(textcontentfirst, "\r\n\t\t\t");
			
		}
		
		public Element proceedElement_weeklytimesheetprojectlabel1(
				MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {
			Element weeklytimesheetprojectlabelfirst = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory.addAttribute(weeklytimesheetprojectlabelfirst,
					"ID", mhevent.appendLoopSuffix(iterationString,
							"weeklytimesheetprojectlabel1"));
				return weeklytimesheetprojectlabelfirst;
		}

		public void proceedInnerTags_weeklytimesheetprojectlabel1(
				MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontentfirst,
				XSPContainer container) {

			// Fixed label text; it does not change with iterationString.
			UnverifiedFactory.addContent(textcontentfirst, "All Projects");

		}
		
		
		
		
		public Element proceedElement_td2(MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {
			Element tdfirst = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(tdfirst, "colspan", "2");
			UnverifiedFactory.addAttribute(tdfirst, "ID", mhevent
					.appendLoopSuffix(iterationString, "td2"));
				return tdfirst;
		}

		/**
		 * The cell content comes entirely from the tasks container. The colspan 2 set in
		 * proceedElement_td2 makes it span two columns of the enclosing table.
		 */
		public void proceedInnerTags_td2(MainHtmlEvent mhevent,
				String iterationString, Document document, Element textcontent,
				XSPContainer container) {
			container
					.rethrowMainHtmlEvent(mhevent, getContainerMap().get(
							iterationString == null ? "tasks" : iterationString
									+ "tasks"), document, textcontent);

		}
		
		
		public Element proceedElement_script3(MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {
			Element scriptfirst = UnverifiedFactory.createElement("script");
			UnverifiedFactory.addAttribute(scriptfirst, "ID", mhevent
					.appendLoopSuffix(iterationString, "script3"));
				return scriptfirst;
		}

		public void proceedInnerTags_script3(MainHtmlEvent mhevent,
				String iterationString, Document document, Element textcontent,
				XSPContainer container) {

		}

		
		
		public Element proceedElement_input21(MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {
			Element input21first = UnverifiedFactory.createElement("input");
			// Hidden input: it carries a value for the page, and proceedInnerTags_input21 gives it
			// no content.
			UnverifiedFactory.addAttribute(input21first, "type", "hidden");
			UnverifiedFactory.addAttribute(input21first, "ID", mhevent
					.appendLoopSuffix(iterationString, "input21"));
				return input21first;
		}

		public void proceedInnerTags_input21(MainHtmlEvent mhevent,
				String iterationString, Document document, Element textcontent,
				XSPContainer container) {

		}
		
		
		public Element proceedElement_xsp8(MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {
			Element xspnext = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xspnext, "ID", mhevent
					.appendLoopSuffix(iterationString, "xsp8"));
				return xspnext;
		}
		
		

		/**
		 * input20 comes before script4. The closing text node has one tab fewer, so the closing
		 * tag sits at the parent's indent.
		 */
		public void proceedInnerTags_xsp8(MainHtmlEvent mhevent,
				String iterationString, Document document, Element textcontent,
				XSPContainer container) {
			UnverifiedFactory.addContent(textcontent, "\r\n\t\t\t\t\t\t");
			container.rethrowMainHtmlEvent(mhevent,
					getContainerMap().get(
							iterationString == null ? "input20"
									: iterationString + "input20"),
					document, textcontent);
			UnverifiedFactory.addContent(textcontent, "\r\n\t\t\t\t\t\t");
			container.rethrowMainHtmlEvent(mhevent,
					getContainerMap().get(
							iterationString == null ? "script4"
									: iterationString + "script4"),
					document, textcontent);
			UnverifiedFactory.addContent(textcontent, "\r\n\t\t\t\t\t");

		}
		
		
		

		public Element proceedElement_xsp6(MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {
			Element xspfirst = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(xspfirst, "ID", mhevent
					.appendLoopSuffix(iterationString, "xsp6"));
			return xspfirst;
		}
		
		
		
		/**
		 * input17 is the only child. The spaces mixed into the text nodes only affect indentation.
		 */
		public void proceedInnerTags_xsp6(MainHtmlEvent mhevent,
				String iterationString, Document document, Element textcontent,
				XSPContainer container) {
			UnverifiedFactory.addContent(textcontent, "\r\n            \t\t\t");
			container.rethrowMainHtmlEvent(mhevent,
					getContainerMap().get(
							iterationString == null ? "input17"
									: iterationString + "input17"),
					document, textcontent);
			UnverifiedFactory.addContent(textcontent, "\r\n\t\t            ");

		}
		
		
		public Element proceedElement_input1(MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {
			Element input1first = UnverifiedFactory.createElement("input");
			// Hidden input with no content; only its ID varies per iteration.
			UnverifiedFactory.addAttribute(input1first, "type", "hidden");
			UnverifiedFactory.addAttribute(input1first, "ID", mhevent
					.appendLoopSuffix(iterationString, "input1"));
				return input1first;
		}

		public void proceedInnerTags_input1(MainHtmlEvent mhevent,
				String iterationString, Document document, Element textcontent,
				XSPContainer container) {

		}
		
		
	
		public Element proceedElement_script2(MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {
			Element script2first = UnverifiedFactory.createElement("script");
			UnverifiedFactory.addAttribute(script2first, "ID", mhevent
					.appendLoopSuffix(iterationString, "script2"));
				return script2first;
		}

		public void proceedInnerTags_script2(MainHtmlEvent mhevent,
				String iterationString, Document document, Element textcontent,
				XSPContainer container) {

		}
		
		
		public Element proceedElement_div4(MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {
			Element div4first = UnverifiedFactory.createElement("div");
			UnverifiedFactory.addAttribute(div4first, "ID", mhevent
					.appendLoopSuffix(iterationString, "div4"));
				return div4first;
		}

		/**
		 * The div holds only the table1 container, wrapped in indentation text.
		 */
		public void proceedInnerTags_div4(MainHtmlEvent mhevent,
				String iterationString, Document document, Element textcontent,
				XSPContainer container) {
			UnverifiedFactory.addContent(textcontent, "\r\n\t\t\t\t\t\t");
			container.rethrowMainHtmlEvent(
					mhevent,
					getContainerMap().get(
							iterationString == null ? "table1"
									: iterationString + "table1"),
					document, textcontent);
			UnverifiedFactory.addContent(textcontent, "\r\n\t\t\t\t\t");

		}
		
		
	
		public Element proceedElement_weeklytimesheetprojectlabel2(
				MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {
			Element weeklytimesheetprojectlabel2first = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory.addAttribute(weeklytimesheetprojectlabel2first,
					"ID", mhevent.appendLoopSuffix(iterationString,
							"weeklytimesheetprojectlabel2"));
				return weeklytimesheetprojectlabel2first;
		}

		public void proceedInnerTags_weeklytimesheetprojectlabel2(
				MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {

			// Fixed label text that comes before the project name shown by
			// weeklytimesheetprojectname1.
			UnverifiedFactory.addContent(textcontent, "Project:");

		}
		
		
		public Element proceedElement_weeklytimesheetprojectname1(
				MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {
			Element weeklytimesheetprojectname1first = UnverifiedFactory
					.createElement("xsp");
			UnverifiedFactory.addAttribute(weeklytimesheetprojectname1first,
					"ID", mhevent.appendLoopSuffix(iterationString,
							"weeklytimesheetprojectname1"));
				return weeklytimesheetprojectname1first;
		}

		public void proceedInnerTags_weeklytimesheetprojectname1(
				MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {

		}
		
		
		public Element proceedElement_workflowdata(MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {
			Element workflowdatanext = UnverifiedFactory.createElement("xsp");
			UnverifiedFactory.addAttribute(workflowdatanext, "ID", mhevent
					.appendLoopSuffix(iterationString, "workflowdata"));
			return workflowdatanext;
		}

		public void proceedInnerTags_workflowdata(MainHtmlEvent mhevent,
				String iterationString, Document document, Element textcontent,
				XSPContainer container) {

		}
		
		
        public Element proceedElement_setxpath(MainHtmlEvent mhevent, String iterationString,
            Document document, Element textcontent, XSPContainer container) {
        	Element setxpathnext = UnverifiedFactory
                    .createElement("xsp");
            UnverifiedFactory.addAttribute(setxpathnext, "ID", mhevent
                            .appendLoopSuffix(iterationString, "setxpath"));
            return setxpathnext;
        }

        /**
         * The content comes only from the includeworkflowform container, under the same
         * iterationString prefix as every other lookup.
         */
        public void proceedInnerTags_setxpath(MainHtmlEvent mhevent,
            String iterationString, Document document, Element textcontent,
            XSPContainer container) {
			container.rethrowMainHtmlEvent(
					mhevent,
					getContainerMap().get(
							iterationString == null ? "includeworkflowform"
									: iterationString
											+ "includeworkflowform"),
					document, textcontent);
        }
        
        
        public Element proceedElement_displayedCN(MainHtmlEvent mhevent, String iterationString,
                Document document, Element textcontent, XSPContainer container) {
            // A label tag, not an xsp one; its ID still goes through appendLoopSuffix.
            Element displayedCNNext = UnverifiedFactory
                    .createElement("label");
            UnverifiedFactory.addAttribute(displayedCNNext, "ID", mhevent
                            .appendLoopSuffix(iterationString, "displayedCN"));
            return displayedCNNext;
        }

        public void proceedInnerTags_displayedCN(MainHtmlEvent mhevent,
            String iterationString, Document document, Element textcontent,
            XSPContainer container) {

        }

        public Element proceedElement_xsp9(MainHtmlEvent mhevent, String iterationString,
                Document document, Element textcontent, XSPContainer container) {
            Element xsp9Next = UnverifiedFactory
                    .createElement("xsp");
            UnverifiedFactory.addAttribute(xsp9Next, "ID", mhevent
                            .appendLoopSuffix(iterationString, "xsp9"));
            // The empty value marks nowrap as a boolean attribute. Nothing else in this tag
            // depends on it.
            UnverifiedFactory.addAttribute(xsp9Next, "nowrap", "");
            return xsp9Next;
        }

        public void proceedInnerTags_xsp9(MainHtmlEvent mhevent,
            String iterationString, Document document, Element textcontent,
            XSPContainer container) {

        }
		
		
		public Element proceedElement_tr4(MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {
			Element tr4first = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addAttribute(tr4first, "ID", mhevent
					.appendLoopSuffix(iterationString, "tr4"));
			return tr4first;
		}
		
		
		/**
		 * Fills tr4 with a single cell. The cell gets setportleturl, then table3, then a padded
		 * table whose only cell holds xsp5. Output order follows the call order, so setportleturl
		 * always comes before both tables.
		 */
		public void proceedInnerTags_tr4(MainHtmlEvent mhevent,
				String iterationString, Document document, Element textcontent,
				XSPContainer container) {
			
			UnverifiedFactory.addContent(textcontent, "\r\n\t\t\t");

			Element tr4tdfirst = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(textcontent,tr4tdfirst);
			UnverifiedFactory.addContent(tr4tdfirst, "\r\n\t\t\t");
			container.rethrowMainHtmlEvent(mhevent,
					getContainerMap().get(
							iterationString == null ? "setportleturl"
									: iterationString + "setportleturl"),
					document, tr4tdfirst);
			UnverifiedFactory.addContent(tr4tdfirst, "\r\n\t\t\t");
			container.rethrowMainHtmlEvent(mhevent,
					getContainerMap().get(
							iterationString == null ? "table3"
									: iterationString + "table3"),
					document, tr4tdfirst);
			UnverifiedFactory.addContent(tr4tdfirst, "\r\n\t\t\t");
			
			Element table2first =UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(table2first, "width", "100%");
				UnverifiedFactory.addAttribute(table2first, "cellspacing", "0");
				UnverifiedFactory.addAttribute(table2first, "cellpadding", "0");
				// The top and bottom padding set the vertical spacing around xsp5. Cellspacing and
				// cellpadding at 0 leave that padding as the only space.
				UnverifiedFactory.addAttribute(table2first, "style", "padding-bottom:10px;padding-top:10px");
				UnverifiedFactory.addContent(tr4tdfirst, table2first);
				
			UnverifiedFactory.addContent(table2first, "\r\n\t\t\t\t");
			Element table2firsttrfirst=UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(table2first, table2firsttrfirst);
			UnverifiedFactory.addContent(table2firsttrfirst, "\r\n\t\t\t\t\t");
			Element table2firsttrfirsttdfirst = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(table2firsttrfirst, table2firsttrfirsttdfirst);
		
			
			// The leading tabs and line breaks only indent the emitted markup. No data is carried
			// in these text nodes.
			UnverifiedFactory.addContent(table2firsttrfirsttdfirst, "\t\t\t\t\t\t\r\n\t\t\t\t\t\t");
			
			container.rethrowMainHtmlEvent(mhevent,
					getContainerMap().get(
							iterationString == null ? "xsp5"
									: iterationString + "xsp5"),
					document, table2firsttrfirsttdfirst);
			
			
			UnverifiedFactory.addContent(table2firsttrfirsttdfirst, "\r\n\t\t\t\t\t");
			
			UnverifiedFactory.addContent(table2firsttrfirst, "\r\n\t\t\t\t");
			
			UnverifiedFactory.addContent(table2first, "\r\n\t\t\t");
			
			UnverifiedFactory.addContent(tr4tdfirst, "\r\n\t\t\t");
			
			// Trailing indentation after the row. The tabs come before the line break, unlike the
			// other text nodes.
			UnverifiedFactory.addContent(textcontent, "\t\t\t\r\n\t\t\t");
		}		
		
		
		
		//JS proceedings
		public Element proceedElement_script6(MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {
			Element script6first = UnverifiedFactory.createElement("script");
			UnverifiedFactory.addAttribute(script6first, "ID", mhevent
					.appendLoopSuffix(iterationString, "script6"));
				return script6first;
		}

		public void proceedInnerTags_script6(MainHtmlEvent mhevent,
				String iterationString, Document document, Element textcontent,
				XSPContainer container) {

		}
		
		
		public Element proceedElement_script7(MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {
			Element script7first = UnverifiedFactory.createElement("script");
			UnverifiedFactory.addAttribute(script7first, "ID", mhevent
					.appendLoopSuffix(iterationString, "script7"));
				return script7first;
		}

		public void proceedInnerTags_script7(MainHtmlEvent mhevent,
				String iterationString, Document document, Element textcontent,
				XSPContainer container) {

		}
		
		// end of JS
		
		
		// tasks area
		public Element proceedElement_tasks(MainHtmlEvent mhevent, String iterationString,
				Document document, Element textcontent, XSPContainer container) {
			// Spacing, padding and border are all 0, so the cell widths set in
			// proceedInnerTags_tasks are the only layout control.
			Element tasksfirst = UnverifiedFactory.createElement("table");
			UnverifiedFactory.addAttribute(tasksfirst, "ID", mhevent
					.appendLoopSuffix(iterationString, "tasks"));
			
				UnverifiedFactory.addAttribute(tasksfirst, "cellspacing", "0");
		        UnverifiedFactory.addAttribute(tasksfirst, "cellpadding", "0");
		        UnverifiedFactory.addAttribute(tasksfirst, "border", "0");	
				
				
				
			return tasksfirst;
		}
		
		/**
		 * Builds the three rows of the tasks table into textcontent. Row one holds spacer cells
		 * and a bold cell for span14. Row two holds the span19 cell, the dailyTotal cells and a
		 * bold total1 cell. Row three is a full-width spacer row. The first five cells of rows one
		 * and two must keep matching widths for the grid to line up.
		 */
		public void proceedInnerTags_tasks(MainHtmlEvent mhevent,
				String iterationString, Document document, Element textcontent,
				XSPContainer container) {
			
			//First row of tasks table
			UnverifiedFactory.addContent(textcontent,"\r\n          ");
			
			Element tasksrow1 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(textcontent, tasksrow1);
			
			
			UnverifiedFactory.addContent(tasksrow1, "\r\n\t\t  \t");
			Element tasksrow1celldefaultcoodpicture = UnverifiedFactory.createElement("td");
			// The "nowrap" attribute has an empty value, which is how HTML writes a boolean
			// attribute: its presence alone keeps the cell on one line.
			UnverifiedFactory.addAttribute(tasksrow1celldefaultcoodpicture, "width", "20");
				UnverifiedFactory.addAttribute(tasksrow1celldefaultcoodpicture, "nowrap", "");
				UnverifiedFactory.addContent(tasksrow1, tasksrow1celldefaultcoodpicture);
			    Element tasksrow1celldefaultcoodpictureimg = UnverifiedFactory
						.createElement("img");
				// Spacer images in row one use two different paths; row two uses only
				// "../media/sp.gif". Editing one path does not change the other.
				UnverifiedFactory.addAttribute(tasksrow1celldefaultcoodpictureimg,"src", "../media/sp.gif");
				UnverifiedFactory.addContent(tasksrow1celldefaultcoodpicture, tasksrow1celldefaultcoodpictureimg);

		  
				UnverifiedFactory.addContent(tasksrow1, "\r\n\t\t\t");
				Element tasksrow1celldefaultcoodlabel = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addAttribute(tasksrow1celldefaultcoodlabel, "width", "75");
				UnverifiedFactory.addAttribute(tasksrow1celldefaultcoodlabel, "nowrap", "");
				UnverifiedFactory.addContent(tasksrow1, tasksrow1celldefaultcoodlabel);
				    Element tasksrow1celldefaultcoodlabelimg = UnverifiedFactory
							.createElement("img");
					UnverifiedFactory.addAttribute(tasksrow1celldefaultcoodlabelimg,"src", "/lwpbeans/images/icons/spacer.gif");
					UnverifiedFactory.addContent(tasksrow1celldefaultcoodlabel, tasksrow1celldefaultcoodlabelimg);

			 
				
				UnverifiedFactory.addContent(tasksrow1, "\t\t  \r\n            ");
					Element tasksrow1cell220 = UnverifiedFactory.createElement("td");
					UnverifiedFactory.addAttribute(tasksrow1cell220, "width", "220");
					UnverifiedFactory.addContent(tasksrow1, tasksrow1cell220);
					    Element tasksrow1cell220img = UnverifiedFactory
								.createElement("img");
						UnverifiedFactory.addAttribute(tasksrow1cell220img,"src", "../media/sp.gif");
						UnverifiedFactory.addContent(tasksrow1cell220, tasksrow1cell220img);

					  
					UnverifiedFactory.addContent(tasksrow1, "\r\n\t\t\t");
					Element tasksrow1cell100first = UnverifiedFactory.createElement("td");
					UnverifiedFactory.addAttribute(tasksrow1cell100first, "width", "100");
					// The cell is centred twice, once with the align attribute and once with the
					// style. The 100 wide cell after it repeats both.
					UnverifiedFactory.addAttribute(tasksrow1cell100first, "align", "center");
						UnverifiedFactory.addAttribute(tasksrow1cell100first, "nowrap", "");
						UnverifiedFactory.addAttribute(tasksrow1cell100first, "style", "text-align:center");
						UnverifiedFactory.addContent(tasksrow1, tasksrow1cell100first);
					    Element tasksrow1cell100firstimg = UnverifiedFactory
								.createElement("img");
						UnverifiedFactory.addAttribute(tasksrow1cell100firstimg,"src", "../media/sp.gif");
						UnverifiedFactory.addContent(tasksrow1cell100first, tasksrow1cell100firstimg);

				
				
						UnverifiedFactory.addContent(tasksrow1, "\r\n\t\t\t");
						Element tasksrow1cell100second = UnverifiedFactory.createElement("td");
						UnverifiedFactory.addAttribute(tasksrow1cell100second, "width", "100");
						UnverifiedFactory.addAttribute(tasksrow1cell100second, "align", "center");
							UnverifiedFactory.addAttribute(tasksrow1cell100second, "nowrap", "");
							UnverifiedFactory.addAttribute(tasksrow1cell100second, "style", "text-align:center");
							UnverifiedFactory.addContent(tasksrow1, tasksrow1cell100second);
							   Element tasksrow1cell100secondimg = UnverifiedFactory
										.createElement("img");
								UnverifiedFactory.addAttribute(tasksrow1cell100secondimg,"src", "../media/sp.gif");
								UnverifiedFactory.addContent(tasksrow1cell100second, tasksrow1cell100secondimg);

				 
					  
					  
					  
			              UnverifiedFactory.addContent(tasksrow1, "\r\n            ");
							// xsp4 renders straight into the row, not into a cell built here, so
							// whatever it emits sits between the second 100 wide cell and the bold
							// span14 cell.
							container.rethrowMainHtmlEvent(
									mhevent,
									getContainerMap().get(
											iterationString == null ? "xsp4"
													: iterationString
															+ "xsp4"),
									document, tasksrow1);
							
							
							
							UnverifiedFactory.addContent(tasksrow1, "\r\n            ");
							
							Element tasksrow1cell = UnverifiedFactory.createElement("td");
							UnverifiedFactory.addContent(tasksrow1, tasksrow1cell);
							
							   Element tasksrow1cellb = UnverifiedFactory
										.createElement("b");
								UnverifiedFactory.addContent(tasksrow1cell, tasksrow1cellb);

									// span14 is placed inside the b tag, so its text renders bold.
									container.rethrowMainHtmlEvent(
											mhevent,
											getContainerMap().get(
													iterationString == null ? "span14"
															: iterationString
																	+ "span14"),
											document, tasksrow1cellb);
			
							UnverifiedFactory.addContent(tasksrow1, "\r\n          ");
		
			//Second row table definition				
		
			UnverifiedFactory.addContent(textcontent,"\r\n\t\t  \r\n\t      ");
			Element tasksrow2 = UnverifiedFactory.createElement("tr");
			UnverifiedFactory.addContent(textcontent,tasksrow2);
			
			UnverifiedFactory.addContent(tasksrow2, "\r\n\t\t\t");
			Element tasksrow2celldefaultcoodpicture = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addAttribute(tasksrow2celldefaultcoodpicture, "width", "20");
			UnverifiedFactory.addAttribute(tasksrow2celldefaultcoodpicture, "nowrap", "");
		
			 UnverifiedFactory.addContent(tasksrow2,tasksrow2celldefaultcoodpicture);
			 
			    Element tasksrow2celldefaultcoodpictureimg = UnverifiedFactory
						.createElement("img");
				UnverifiedFactory.addAttribute(tasksrow2celldefaultcoodpictureimg,"src", "../media/sp.gif");
				UnverifiedFactory.addContent(tasksrow2celldefaultcoodpicture, tasksrow2celldefaultcoodpictureimg);

		  
				UnverifiedFactory.addContent(tasksrow2, "\t\t  \r\n            ");
					Element tasksrow2celldefaultcoodlabel = UnverifiedFactory.createElement("td");
					UnverifiedFactory.addAttribute(tasksrow2celldefaultcoodlabel, "width", "75");
					UnverifiedFactory.addAttribute(tasksrow2celldefaultcoodlabel, "nowrap", "");
					UnverifiedFactory.addContent(tasksrow2, tasksrow2celldefaultcoodlabel);
					   Element tasksrow2celldefaultcoodlabelimg = UnverifiedFactory
								.createElement("img");
						UnverifiedFactory.addAttribute(tasksrow2celldefaultcoodlabelimg,"src", "../media/sp.gif");
						UnverifiedFactory.addContent(tasksrow2celldefaultcoodlabel, tasksrow2celldefaultcoodlabelimg);

		    			
				
				UnverifiedFactory.addContent(tasksrow2, "\r\n\t\t\t");
				Element tasksrow2weekstartRecordCelldb = UnverifiedFactory.createElement("td");
				UnverifiedFactory.addAttribute(tasksrow2weekstartRecordCelldb, "align", "right");
				// The colspan 3 cell sits under the 220, 100 and 100 wide cells of row one. Row
				// two therefore starts with columns of 20, 75 and then 420 wide (220 + 100 + 100),
				// matching row one column for column. Keep it equal to the number of cells between
				// the label cell and xsp4 in row one.
				UnverifiedFactory.addAttribute(tasksrow2weekstartRecordCelldb, "colspan", "3");
				UnverifiedFactory.addAttribute(tasksrow2weekstartRecordCelldb, "style", "text-align:right");
				UnverifiedFactory.addContent(tasksrow2, tasksrow2weekstartRecordCelldb);
					Element tasksrow2weekstartRecordCelldbb = UnverifiedFactory
							.createElement("b");
					UnverifiedFactory.addContent(tasksrow2weekstartRecordCelldb, tasksrow2weekstartRecordCelldbb);

						// span19 renders inside the b tag of the right-aligned cell.
						container.rethrowMainHtmlEvent(
								mhevent,
								getContainerMap().get(
										iterationString == null ? "span19"
												: iterationString
														+ "span19"),
								document, tasksrow2weekstartRecordCelldbb);
		
	
				
		
				UnverifiedFactory.addContent(tasksrow2, "\r\n            ");
						// dailyTotal renders straight into row two, between the span19 cell and
						// the total cell. How many cells it emits decides whether the total lines
						// up with the bold span14 cell of row one.
						container.rethrowMainHtmlEvent(
								mhevent,
								getContainerMap().get(
										iterationString == null ? "dailyTotal"
												: iterationString
														+ "dailyTotal"),
								document, tasksrow2);
						

						//Total cell
			
						UnverifiedFactory.addContent(tasksrow2, "\r\n            ");
			            Element tasksrow2totalCell=UnverifiedFactory.createElement("td");
			            UnverifiedFactory.addAttribute(tasksrow2totalCell,"align", "center");
			            UnverifiedFactory.addAttribute(tasksrow2totalCell,"style", "text-align:center");
			            	UnverifiedFactory.addContent(tasksrow2, tasksrow2totalCell);
				
				
								Element tasksrow2totalCellb = UnverifiedFactory.createElement("b");
								UnverifiedFactory.addContent(tasksrow2totalCell, tasksrow2totalCellb);
				
									// total1 renders bold and centred in the last cell of row two.
									container.rethrowMainHtmlEvent(
											mhevent,
											getContainerMap().get(
													iterationString == null ? "total1"
															: iterationString
																	+ "total1"),
											document, tasksrow2totalCellb);
			
							UnverifiedFactory.addContent(tasksrow2, "\r\n          ");
						

	//Third row of tasks table and its cells  
		
		UnverifiedFactory.addContent(textcontent, "\r\n\t\t  ");
		Element tasksrow3 = UnverifiedFactory.createElement("tr");
		UnverifiedFactory.addContent(textcontent, tasksrow3);
						
			UnverifiedFactory.addContent(tasksrow3, "\r\n\t\t\t  ");
			Element tasksrow3cell = UnverifiedFactory.createElement("td");
			UnverifiedFactory.addContent(tasksrow3, tasksrow3cell);
			
			// This spacer row spans 13 columns. Row one has six cells of its own, so the 13 only
			// lines up if xsp4 renders seven cells. Row two has six columns of its own (the
			// colspan 3 cell counts as three), so dailyTotal must also render seven. Change this
			// number whenever a fixed cell is added or removed in either row. The attribute is set
			// after the cell is attached, which still affects the output because the element is
			// the same object.
			UnverifiedFactory.addAttribute(tasksrow3cell, "colspan", "13");
			
				Element tasksrow3cellimg = UnverifiedFactory.createElement("img");
				UnverifiedFactory.addAttribute(tasksrow3cellimg,"src", "../media/sp.gif");
					UnverifiedFactory.addContent(tasksrow3cell, tasksrow3cellimg);
				    

						UnverifiedFactory.addContent(tasksrow3, "\r\n\t\t  ");
						
			// Closing indentation after the last row; only whitespace is added to textcontent
			// after this point.
			UnverifiedFactory.addContent(textcontent, "\r\n\t\t  \r\n        ");

		}
		
		
		
		
		
	}

}
