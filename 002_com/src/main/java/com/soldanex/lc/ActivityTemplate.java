package com.soldanex.lc;

import org.jdom.Element;

public class ActivityTemplate extends Activity {

	
    /**
     * Read an Activity Template from the XML format used for Activity Template in Activity Service
     * 
     */
    public static ActivityTemplate readActivityTemplate(Element el) {
    	// A template is parsed exactly like an Activity and adds no fields of its own.
    	ActivityTemplate o = new ActivityTemplate();
        o.initActivityTemplateFromXml(el);
        return o;
    }

    public void initActivityTemplateFromXml(Element el) {
    	initActivityFromXml(el);
    }

}
