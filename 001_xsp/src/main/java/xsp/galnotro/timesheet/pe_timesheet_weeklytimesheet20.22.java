package xsp.galnotro.timesheet;
import com.norrivex.xsp.page.XSPPage;

public class pe_timesheet_weeklytimesheet20
   implements com.norrivex.xsp.page.XSPPageDispatcher {

   /**
    * Page definition for the weekly timesheet. For most component IDs, a proceedElement_ method
    * creates that component's element and sets its ID. A matching proceedInnerTags_ method fills
    * in the element's children, either as literal markup or by handing a child ID to
    * container.rethrowMainHtmlEvent.
    */
   public static class Xsp_def 
      extends XSPPage {

      /**
       * Fills the tasks element in this order: header row, body output, totals row, spacer row,
       * label row, comment row. Each row's cell spans add up to 13 columns.
       */
      public void proceedInnerTags_tasks( com.norrivex.xsp.event.MainHtmlEvent event , String ___PREFIX ,
         org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               // The whitespace-only strings throughout become text nodes that keep the output
               // indented. They add no elements and play no part in the column counts.
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n        \t\t\t\t\t\t\t"
               );
               org.jdom.Element _tr10 = com.norrivex.util.xml.UnverifiedFactory.createElement( "tr" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , _tr10 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr10 ,
                  "\r\n\t\t\t\t\t\t\t\t\t\t"
               );
               // A leading spacer cell of width 20, one of the five fixed columns that the span
               // arithmetic in the later rows depends on.
               org.jdom.Element _td10 = com.norrivex.util.xml.UnverifiedFactory.createElement( "td" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td10 , "width" ,
                  "20" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td10 , "nowrap" ,
                  "" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr10 , _td10 );
               org.jdom.Element _img6 = com.norrivex.util.xml.UnverifiedFactory.createElement( "img" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _img6 , "src" ,
                  "../media/sp.gif" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _td10 , _img6 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr10 ,
                  "\t\t  \r\n            \t\t\t\t\t\t\t"
               );
               // Every lookup key is built this way. A null prefix gives the bare ID. Any other
               // prefix is joined with no separator, so a prefix of "r2_" looks up "r2_td9", and
               // any delimiter must already be part of the prefix. td9 builds its own td of width
               // 75, so it is handed the row itself and must not be wrapped in a literal cell
               // here.
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "td9" : ___PREFIX + "td9") ) , ___root , _tr10 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr10 ,
                  "\r\n            \t\t\t\t\t\t\t"
               );
               org.jdom.Element _td11 = com.norrivex.util.xml.UnverifiedFactory.createElement( "td" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td11 , "width" ,
                  "220" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr10 , _td11 );
               org.jdom.Element _b10 = com.norrivex.util.xml.UnverifiedFactory.createElement( "b" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _td11 , _b10 );
               // span11 renders inside _b10, so the Activity label comes out bold. The same
               // pattern gives bold labels for span12, span13 and span14.
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "span11" : ___PREFIX + "span11") ) , ___root , _b10 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr10 ,
                  "\r\n\t\t\t\t\t\t\t\t\t\t"
               );
               org.jdom.Element _td12 = com.norrivex.util.xml.UnverifiedFactory.createElement( "td" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td12 , "width" ,
                  "100" );
               // The centring is set both by the align attribute and by the style attribute.
               // Change both together, or the two can disagree.
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td12 , "align" ,
                  "center" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td12 , "nowrap" ,
                  "" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td12 , "style" ,
                  "text-align:center" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr10 , _td12 );
               org.jdom.Element _b11 = com.norrivex.util.xml.UnverifiedFactory.createElement( "b" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _td12 , _b11 );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "span12" : ___PREFIX + "span12") ) , ___root , _b11 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr10 ,
                  "\r\n\t\t\t\t\t\t\t\t\t\t"
               );
               org.jdom.Element _td13 = com.norrivex.util.xml.UnverifiedFactory.createElement( "td" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td13 , "width" ,
                  "100" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td13 , "align" ,
                  "center" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td13 , "nowrap" ,
                  "" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td13 , "style" ,
                  "text-align:center" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr10 , _td13 );
               org.jdom.Element _b12 = com.norrivex.util.xml.UnverifiedFactory.createElement( "b" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _td13 , _b12 );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "span13" : ___PREFIX + "span13") ) , ___root , _b12 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr10 ,
                  "\r\n            \t\t\t\t\t\t\t"
               );
               // xsp4 is handed the row directly, not a cell. proceedInnerTags_xsp4 adds exactly
               // one td each time it runs, so the number of columns between Due Date and Total
               // depends on how often those inner tags are rendered.
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "xsp4" : ___PREFIX + "xsp4") ) , ___root , _tr10 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr10 ,
                  "\r\n            \t\t\t\t\t\t\t"
               );
               org.jdom.Element _td14 = com.norrivex.util.xml.UnverifiedFactory.createElement( "td" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td14 , "align" ,
                  "center" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td14 , "style" ,
                  "text-align:center" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr10 , _td14 );
               org.jdom.Element _b13 = com.norrivex.util.xml.UnverifiedFactory.createElement( "b" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _td14 , _b13 );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "span14" : ___PREFIX + "span14") ) , ___root , _b13 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr10 ,
                  "\r\n          \t\t\t\t\t\t\t"
               );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t\t  \t\t\t\t\t\t\t"
               );
               // body is handed the tasks element itself. Whatever it renders becomes a sibling of
               // the header and totals rows and sits between them, because this call comes after
               // _tr10 is added and before _tr11 is created.
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "body" : ___PREFIX + "body") ) , ___root , el );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t      \t\t\t\t\t\t\t"
               );
               org.jdom.Element _tr11 = com.norrivex.util.xml.UnverifiedFactory.createElement( "tr" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , _tr11 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr11 ,
                  "\r\n\t\t\t\t\t\t\t\t\t\t"
               );
               // _td15 and _td16 are spacer cells. They stand in for the header's first two
               // columns, so the totals label starts under Activity.
               org.jdom.Element _td15 = com.norrivex.util.xml.UnverifiedFactory.createElement( "td" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr11 , _td15 );
               org.jdom.Element _img7 = com.norrivex.util.xml.UnverifiedFactory.createElement( "img" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _img7 , "src" ,
                  "../media/sp.gif" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _td15 , _img7 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr11 ,
                  "\t\t  \r\n           \t\t\t\t\t\t\t\t"
               );
               org.jdom.Element _td16 = com.norrivex.util.xml.UnverifiedFactory.createElement( "td" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr11 , _td16 );
               org.jdom.Element _img8 = com.norrivex.util.xml.UnverifiedFactory.createElement( "img" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _img8 , "src" ,
                  "../media/sp.gif" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _td16 , _img8 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr11 ,
                  "\r\n\t\t\t\t\t\t\t\t\t\t"
               );
               org.jdom.Element _td17 = com.norrivex.util.xml.UnverifiedFactory.createElement( "td" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td17 , "align" ,
                  "right" );
               // A span of 3 covers the Activity, % Complete and Due Date columns. With _td15 and
               // _td16 in front, this row has the same five leading columns as the header. That
               // lines the dailyTotal output up under the xsp4 cells and total1 under Total.
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td17 , "colspan" ,
                  "3" );
               // The right alignment is set twice, as it is for the centred cells, through align
               // and through style.
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td17 , "style" ,
                  "text-align:right" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr11 , _td17 );
               org.jdom.Element _b14 = com.norrivex.util.xml.UnverifiedFactory.createElement( "b" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _td17 , _b14 );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "span19" : ___PREFIX + "span19") ) , ___root , _b14 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr11 ,
                  "\r\n           \t\t\t\t\t\t\t\t "
               );
               // dailyTotal is handed the row directly and gets no surrounding td from this
               // method. It has to supply its own cells, and the number it adds must match the
               // cells xsp4 produced in the header row, or total1 falls out of line under Total.
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "dailyTotal" : ___PREFIX + "dailyTotal") ) , ___root , _tr11 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr11 ,
                  "\r\n            \t\t\t\t\t\t\t"
               );
               org.jdom.Element _td18 = com.norrivex.util.xml.UnverifiedFactory.createElement( "td" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td18 , "align" ,
                  "center" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td18 , "style" ,
                  "text-align:center" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr11 , _td18 );
               org.jdom.Element _b15 = com.norrivex.util.xml.UnverifiedFactory.createElement( "b" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _td18 , _b15 );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "total1" : ___PREFIX + "total1") ) , ___root , _b15 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr11 ,
                  "\r\n        \t\t\t\t\t\t\t "
               );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t\t \t\t\t\t\t\t\t "
               );
               org.jdom.Element _tr12 = com.norrivex.util.xml.UnverifiedFactory.createElement( "tr" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , _tr12 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr12 ,
                  "\r\n\t\t\t  \t\t\t\t\t\t\t"
               );
               org.jdom.Element _td19 = com.norrivex.util.xml.UnverifiedFactory.createElement( "td" );
               // This row spans the full table width. The header row has five fixed cells before
               // the xsp4 output (the spacer cell, td9, Activity, % Complete, Due Date) and one
               // Total cell after it, so a span of 13 leaves 7 columns for what xsp4 emits. If
               // that count changes, the 13 here and the paired spans in the next two rows must
               // change with it.
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td19 , "colspan" ,
                  "13" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr12 , _td19 );
               org.jdom.Element _img9 = com.norrivex.util.xml.UnverifiedFactory.createElement( "img" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _img9 , "src" ,
                  "../media/sp.gif" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _td19 , _img9 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr12 ,
                  "\r\n\t\t  \t\t\t\t\t\t\t"
               );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t\t  \t\t\t\t\t\t\t"
               );
               org.jdom.Element _tr13 = com.norrivex.util.xml.UnverifiedFactory.createElement( "tr" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , _tr13 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr13 ,
                  "\r\n     \t\t\t\t\t\t\t\t\t"
               );
               org.jdom.Element _td20 = com.norrivex.util.xml.UnverifiedFactory.createElement( "td" );
               // 2 + 11 = 13, the same full width as the spacer row above. Widen one span and you
               // must narrow the other.
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td20 , "colspan" ,
                  "2" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr13 , _td20 );
               org.jdom.Element _b16 = com.norrivex.util.xml.UnverifiedFactory.createElement( "b" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _td20 , _b16 );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "span20" : ___PREFIX + "span20") ) , ___root , _b16 );
               // This space is added after span20 is rendered into _b16, so it follows span20's
               // output inside the bold element rather than preceding it.
               com.norrivex.util.xml.UnverifiedFactory.addContent( _b16 ,
                  " "
               );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr13 ,
                  "\r\n\t\t\t\t\t\t\t\t\t\t"
               );
               org.jdom.Element _td21 = com.norrivex.util.xml.UnverifiedFactory.createElement( "td" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td21 , "colspan" ,
                  "11" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr13 , _td21 );
               org.jdom.Element _img10 = com.norrivex.util.xml.UnverifiedFactory.createElement( "img" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _img10 , "src" ,
                  "../media/sp.gif" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _td21 , _img10 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr13 ,
                  "\r\n\t\t  \t\t\t\t\t\t\t"
               );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t\t \t\t\t\t\t\t\t "
               );
               org.jdom.Element _tr14 = com.norrivex.util.xml.UnverifiedFactory.createElement( "tr" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , _tr14 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr14 ,
                  "\r\n      \t\t\t\t\t\t\t\t\t"
               );
               org.jdom.Element _td22 = com.norrivex.util.xml.UnverifiedFactory.createElement( "td" );
               // 10 + 3 = 13. The textarea cell takes the first ten columns, and the spacer cell
               // fills the last three.
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td22 , "colspan" ,
                  "10" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr14 , _td22 );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "textarea3" : ___PREFIX + "textarea3") ) , ___root , _td22 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr14 ,
                  "\r\n\t\t   \t\t\t\t\t\t\t\t"
               );
               org.jdom.Element _td23 = com.norrivex.util.xml.UnverifiedFactory.createElement( "td" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td23 , "colspan" ,
                  "3" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr14 , _td23 );
               org.jdom.Element _img11 = com.norrivex.util.xml.UnverifiedFactory.createElement( "img" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _img11 , "src" ,
                  "../media/sp.gif" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _td23 , _img11 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _tr14 ,
                  "\r\n\t\t  \t\t\t\t\t\t\t"
               );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n        \t\t\t\t\t\t"
               );
            }
      }

      public org.jdom.Element proceedElement_xsp9( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               // The tag is "xsp" whatever the ID. Only the ID attribute tells these wrapper
               // elements apart.
               org.jdom.Element _xsp24 = com.norrivex.util.xml.UnverifiedFactory.createElement( "xsp" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _xsp24 , "ID" ,
                  event.appendLoopSuffix( ___PREFIX , "xsp9" ) );
               return _xsp24;
            }
      }

      /**
       * Adds no children. The xsp9 element stays empty apart from its ID.
       */
      public void proceedInnerTags_xsp9( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
            }
      }

      /**
       * Returns an unattached div carrying only its ID. Its children come from
       * proceedInnerTags_div5, and the el parameter is not used here.
       */
      public org.jdom.Element proceedElement_div5( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               org.jdom.Element _div5 = com.norrivex.util.xml.UnverifiedFactory.createElement( "div" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _div5 , "ID" ,
                  event.appendLoopSuffix( ___PREFIX , "div5" ) );
               return _div5;
            }
      }

      public void proceedInnerTags_div5( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               // div5's children are rendered strictly in this sequence: script3, input18,
               // input19, input26, input21, script7, xsp8, weeklytimesheetxpath1, the hidden
               // table, the grid, script1, script10. Each one is appended to el.
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t\t\t\t\t\t\t\t"
               );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "script3" : ___PREFIX + "script3") ) , ___root , el );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t\t\t\t\t\t\t\t"
               );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "input18" : ___PREFIX + "input18") ) , ___root , el );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t\t\t\t\t\t\t\t"
               );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "input19" : ___PREFIX + "input19") ) , ___root , el );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t\t\t\t\t\t\t\t"
               );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "input26" : ___PREFIX + "input26") ) , ___root , el );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t\t\t\t\t\t\t\t"
               );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "input21" : ___PREFIX + "input21") ) , ___root , el );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\t\t"
               );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "script7" : ___PREFIX + "script7") ) , ___root , el );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t\t\t\t\t\t\t\t"
               );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "xsp8" : ___PREFIX + "xsp8") ) , ___root , el );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\t\t\r\n\t\t\t\t\t\t\t\t"
               );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "weeklytimesheetxpath1" : ___PREFIX + "weeklytimesheetxpath1") ) , ___root , el );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t\t\t\t\t\t\t\t"
               );
               // display:none keeps this table and everything body2 renders into it in the
               // document but not visible.
               org.jdom.Element _table34 = com.norrivex.util.xml.UnverifiedFactory.createElement( "table" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _table34 , "style" ,
                  "display:none" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , _table34 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _table34 ,
                  "\r\n\t\t\t\t\t\t\t\t\t"
               );
               // body2 gets _table34 as its parent rather than el, so its output lands inside the
               // hidden table and not beside the visible grid.
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "body2" : ___PREFIX + "body2") ) , ___root , _table34 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _table34 ,
                  "\r\n\t\t\t\t\t\t\t\t"
               );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t\t\t\t\t\t\t\t"
               );
               // weeklyTimeSheetGrid is rendered after the scripts, hidden inputs, the
               // weeklytimesheetxpath1 output and the hidden table. Moving it changes its document
               // position relative to all of them.
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "weeklyTimeSheetGrid" : ___PREFIX + "weeklyTimeSheetGrid") ) , ___root , el );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t\t\t\t\t\t\t\t"
               );
               // script1 and script10 are the only children rendered after the grid. Moving them
               // above weeklyTimeSheetGrid puts them before the grid markup in the document.
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "script1" : ___PREFIX + "script1") ) , ___root , el );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t\t\t\t\t\t\t\t"
               );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "script10" : ___PREFIX + "script10") ) , ___root , el );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t\t\t\t\t\t\t"
               );
            }
      }

      public org.jdom.Element proceedElement_xsp16( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               org.jdom.Element _xsp25 = com.norrivex.util.xml.UnverifiedFactory.createElement( "xsp" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _xsp25 , "ID" ,
                  event.appendLoopSuffix( ___PREFIX , "xsp16" ) );
               return _xsp25;
            }
      }

      public void proceedInnerTags_xsp16( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               // span8 and cn are appended back to back with no whitespace text between them.
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "span8" : ___PREFIX + "span8") ) , ___root , el );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "cn" : ___PREFIX + "cn") ) , ___root , el );
            }
      }

      public org.jdom.Element proceedElement_dn( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               // A hidden input with an ID and a NAME attribute. proceedInnerTags_dn adds nothing,
               // so the element has no children.
               org.jdom.Element _input35 = com.norrivex.util.xml.UnverifiedFactory.createElement( "input" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _input35 , "type" ,
                  "hidden" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _input35 , "ID" ,
                  event.appendLoopSuffix( ___PREFIX , "dn" ) );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _input35 , "NAME" ,
                  "" );
               return _input35;
            }
      }

      public void proceedInnerTags_dn( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
            }
      }

      public org.jdom.Element proceedElement_xsp13( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               org.jdom.Element _xsp26 = com.norrivex.util.xml.UnverifiedFactory.createElement( "xsp" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _xsp26 , "ID" ,
                  event.appendLoopSuffix( ___PREFIX , "xsp13" ) );
               return _xsp26;
            }
      }

      /**
       * Adds no children. The xsp13 element stays empty apart from its ID.
       */
      public void proceedInnerTags_xsp13( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
            }
      }

      public org.jdom.Element proceedElement_td9( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               org.jdom.Element _td24 = com.norrivex.util.xml.UnverifiedFactory.createElement( "td" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td24 , "width" ,
                  "75" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td24 , "nowrap" ,
                  "" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td24 , "ID" ,
                  event.appendLoopSuffix( ___PREFIX , "td9" ) );
               return _td24;
            }
      }

      public void proceedInnerTags_td9( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               // The spacer image's ID is derived through appendLoopSuffix with the same prefix as
               // its cell's ID, but from the name "img6".
               org.jdom.Element _img12 = com.norrivex.util.xml.UnverifiedFactory.createElement( "img" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _img12 , "ID" ,
                  event.appendLoopSuffix( ___PREFIX , "img6" ) );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _img12 , "src" ,
                  "/lwpbeans/images/icons/spacer.gif" );
               // A fixed width of 16 for the spacer image, inside a cell of width 75.
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _img12 , "width" ,
                  "16" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , _img12 );
               // selectallcheckboxes is rendered after the spacer image in the same cell, so its
               // output follows the image.
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "selectallcheckboxes" : ___PREFIX + "selectallcheckboxes") ) , ___root , el );
            }
      }

      public org.jdom.Element proceedElement_span11( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               org.jdom.Element _span15 = com.norrivex.util.xml.UnverifiedFactory.createElement( "span" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _span15 , "ID" ,
                  event.appendLoopSuffix( ___PREFIX , "span11" ) );
               return _span15;
            }
      }

      public void proceedInnerTags_span11( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               // A fixed label string. No component is looked up for it.
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "Activity" );
            }
      }

      public org.jdom.Element proceedElement_span12( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               org.jdom.Element _span16 = com.norrivex.util.xml.UnverifiedFactory.createElement( "span" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _span16 , "ID" ,
                  event.appendLoopSuffix( ___PREFIX , "span12" ) );
               return _span16;
            }
      }

      public void proceedInnerTags_span12( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "% Complete" );
            }
      }

      public org.jdom.Element proceedElement_span13( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               org.jdom.Element _span17 = com.norrivex.util.xml.UnverifiedFactory.createElement( "span" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _span17 , "ID" ,
                  event.appendLoopSuffix( ___PREFIX , "span13" ) );
               return _span17;
            }
      }

      public void proceedInnerTags_span13( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "Due Date" );
            }
      }

      public org.jdom.Element proceedElement_xsp4( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               org.jdom.Element _xsp27 = com.norrivex.util.xml.UnverifiedFactory.createElement( "xsp" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _xsp27 , "ID" ,
                  event.appendLoopSuffix( ___PREFIX , "xsp4" ) );
               return _xsp27;
            }
      }

      public void proceedInnerTags_xsp4( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n            \t\t\t\t\t\t\t"
               );
               // Each call adds one centred cell of width 70. Its bold content comes from the
               // weekdays component.
               org.jdom.Element _td25 = com.norrivex.util.xml.UnverifiedFactory.createElement( "td" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td25 , "width" ,
                  "70" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td25 , "align" ,
                  "center" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td25 , "nowrap" ,
                  "" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _td25 , "style" ,
                  "text-align:center" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , _td25 );
               org.jdom.Element _b17 = com.norrivex.util.xml.UnverifiedFactory.createElement( "b" );
               com.norrivex.util.xml.UnverifiedFactory.addContent( _td25 , _b17 );
               // weekdays is handed the bold element, not the cell, so its output is both bold and
               // centred.
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "weekdays" : ___PREFIX + "weekdays") ) , ___root , _b17 );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n          \t\t\t\t\t\t\t\t "
               );
            }
      }

      public org.jdom.Element proceedElement_span14( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               org.jdom.Element _span18 = com.norrivex.util.xml.UnverifiedFactory.createElement( "span" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _span18 , "ID" ,
                  event.appendLoopSuffix( ___PREFIX , "span14" ) );
               return _span18;
            }
      }

      public void proceedInnerTags_span14( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               // A fixed label string, rendered inside the bold element of the header's last cell.
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "Total" );
            }
      }

      public org.jdom.Element proceedElement_body( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               org.jdom.Element _xsp28 = com.norrivex.util.xml.UnverifiedFactory.createElement( "xsp" );
               com.norrivex.util.xml.UnverifiedFactory.addAttribute( _xsp28 , "ID" ,
                  event.appendLoopSuffix( ___PREFIX , "body" ) );
               return _xsp28;
            }
      }

      public void proceedInnerTags_body( com.norrivex.xsp.event.MainHtmlEvent event ,
         String ___PREFIX , org.jdom.Document ___root , org.jdom.Element el ,
         com.norrivex.xsp.components.XSPContainer container ) {
            {
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n         \t\t\t\t\t\t\t"
               );
               // taskDetails is rendered first and WTSTaskDetailsDiv after it. Both are direct
               // children of the body element.
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "taskDetails" : ___PREFIX + "taskDetails") ) , ___root , el );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t\t\t\t\t\t\t\t\t"
               );
               container.rethrowMainHtmlEvent( event , getContainerMap().get( (___PREFIX == null ? "WTSTaskDetailsDiv" : ___PREFIX + "WTSTaskDetailsDiv") ) , ___root , el );
               com.norrivex.util.xml.UnverifiedFactory.addContent( el , "\r\n\t\t  \t\t\t\t\t\t\t"
               );
            }
      }

   }

}
