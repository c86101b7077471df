package com.selrato.vividsense.visualization;

import com.selrato.vividsense.app.entity.layout.Plugin;
import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.datasource.IVividMetaData;
import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.visualization.entity.Widget;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class AbstractVisulalizationHelper.
 */
public abstract class AbstractVisulalizationHelper implements IVisualizationHelper
{
  
 /**
  * Creates the response.
  *
  * @param data the data
  * @param widget the widget
  * @param customs the custom plugins
  * @param exceptions the exceptions
  * @return the visualization
  */
 protected Visualization createResponse(IServicePayload data, Widget widget, List<Plugin> customs, List<BaseException> exceptions)
 {
   // The widget must have a non-null visualization type, or toString below throws.
   Visualization v = new Visualization();
   v.setData(data);
   Info i = new Info();
   i.setName(widget.getName());
   // The type name is lowercased, so TABLE is sent as "table".
   i.setType(widget.getVisualizationType().toString().toLowerCase());
   i.setContainer(widget.getContainer());
   i.setTitle(widget.getTitle());
   i.setTemplate(widget.getTemplate());
   i.setZoom(widget.getZoom());
   i.setIcon(widget.getIcon());
   i.setFilters(widget.getFilters());
   i.setStyle(widget.getStyle());
   i.setCssClass(widget.getCssClass());
   i.setExporting(widget.getExporting());
   i.setStreamId(widget.getStreamId());
   // With no custom plugins the Info keeps its default plugins value instead of getting an empty
   // list.
   if (customs != null)
     i.setPlugins(customs);
   i.setSubTitle(widget.getSubTitle());
   v.setInfo(i);
   v.setExceptions(exceptions);
   return v;
 }

 /**
  * Gets the header from meta data.
  *
  * @param metaData the meta data
  * @return the header from meta data
  */
 protected List<String> getHeaderFromMetaData(IVividMetaData metaData)
 {
   List<String> headerList = new ArrayList<String>();
   // Column indices run from 0 to getColumnCount() - 1. The headers keep that order, and a count
   // of 0 gives an empty list.
   for (int i = 0; i < metaData.getColumnCount(); i++)
   {
     headerList.add(metaData.getColumnName(i));
   }

   return headerList;
 }
}
