package com.soldanex.gantt;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;

/**
 * The chart is Serializable, so every field an implementation keeps must be serializable too.
 */
public interface IGanttChart extends Serializable {

   // commands
   public static final String ZOOM_IN_CMD = "zoomIn";
   /**
    * Commands travel as plain strings. Callers must send exactly these values.
    */
   public static final String ZOOM_OUT_CMD = "zoomOut";
   public static final String PREVIOUS_CMD = "previous";
   public static final String NEXT_CMD = "next";
   public static final String FIRST_CMD = "first";
   public static final String LAST_CMD = "last";
   public static final String CENTER_CMD = "center";
   public static final String TODAY_CMD = "today";
   public static final String MOVE_DATE_CMD = "moveDate";

   /** Image content types */
   public static final int IMG_TABLE = 1;
   /**
    * Accepted values for the contentType argument of imgWriteImageAsPNG.
    */
   public static final int IMG_CHART = 2;
   public static final int IMG_FULL = 3;

   /** @return the preferred width of the treeTable. */
   public int getPeferredTreeTableWidth();

   /** @return the count of vertical tiles of the image that can be request. */
   public int imgGetTilesCount();

   /**
    * Write a png image into the output stream.
    * @param os output stream
    * @param pageIdx page index
    * @param contentType the type contant among IMG_XXX
    * @param desiredWidth desired width of the image
    * @throws IOException 
    */
   public void imgWriteImageAsPNG(OutputStream os, int pageIdx, int contentType, int desiredWidth) throws IOException;
}
