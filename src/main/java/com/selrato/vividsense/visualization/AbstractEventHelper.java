package com.selrato.vividsense.visualization;

import com.selrato.vividsense.common.property.MessageResource;
import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.exception.MessageConstant;
import com.selrato.vividsense.visualization.entity.Widget;
import com.selrato.vividsense.visualization.entity.chart.Event;
import com.selrato.vividsense.visualization.entity.chart.EventBean;
import com.selrato.vividsense.visualization.entity.chart.Events;

import java.io.IOException;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class AbstractEventHelper.
 */
public abstract class AbstractEventHelper implements IEventHelper
{
  
  /** The Constant LOGGER. */
  private static final Logger LOGGER = LoggerFactory.getLogger(AbstractEventHelper.class);
  
  /** The Constant EVENT_FUNC. */
  private static final String EVENT_FUNC="(function(event) {vsApp.Events.process(%s,  event, this, %s);});";

  /**
   * Format event function.
   *
   * @param events the events
   * @param widget the widget
   * @throws BaseException the base exception
   */
  protected void formatEventFunction(Events events, Widget widget) throws BaseException
  {

    // widgetParam is reset for each event, so an event without widgets gets null.
    String widgetParam=null;
    String evtFunc=null;
    String funcParam=null;
    ObjectMapper mapper = new ObjectMapper();

    // A null Events or null event list is a no-op. Otherwise each event's handler string is built
    // and stored on the shared Events through setEventFunction.
    if ((events != null) && (events.getEvent() != null))
    {
      for (Event event : events.getEvent())
      {
        try
        {
          widgetParam = null;
          if (event.getEventWidgets() != null)
          {
            widgetParam = mapper.writeValueAsString(event.getEventWidgets());
            // Double quotes become single quotes, so {"a":"b"} is inlined as {'a':'b'}.
            widgetParam = (widgetParam != null) ? widgetParam.replace("'", "\\'").replaceAll("\"", "'") : widgetParam;
          }

          // The bean takes the action and location from the event, the parent from the enclosing
          // Events, and the source and container from the widget.
          EventBean eventBean = new EventBean();
          eventBean.setAction(event.getAction());
          eventBean.setLocation(event.getLocation());
          eventBean.setEventParent(events.getEventParent());
          eventBean.setSource(widget.getName());
          eventBean.setSourceContainer(widget.getContainer());

          funcParam = mapper.writeValueAsString(eventBean);
          funcParam = (funcParam != null) ? funcParam.replace("'", "\\'").replaceAll("\"", "'") : funcParam;
          // Both values are inlined as JavaScript literals. A null widgetParam is written by
          // String.format as the text null.
          evtFunc=String.format(EVENT_FUNC, funcParam,widgetParam);
          // Events with the same type write to the same setter, so the last one in the list wins.
          setEventFunction(evtFunc, events, event);

        }
        catch (JsonGenerationException e)
        {
          // All three JSON failures map to the same message. The cause is not passed on.
          throw new BaseException(MessageResource.getMessage(MessageConstant.ExceptionConstants.ERROR_FILTER_JSON_EXCEPTION.getValue()));
        }
        catch (JsonMappingException e)
        {
          throw new BaseException(MessageResource.getMessage(MessageConstant.ExceptionConstants.ERROR_FILTER_JSON_EXCEPTION.getValue()));
        }
        catch (IOException e)
        {
          throw new BaseException(MessageResource.getMessage(MessageConstant.ExceptionConstants.ERROR_FILTER_JSON_EXCEPTION.getValue()));
        }

      }
    }
  }

  /**
   * Sets the event function.
   *
   * @param evntFunc the evnt func
   * @param events the events
   * @param event the event
   */
  protected final void setEventFunction(final String evntFunc, Events events, Event event)
  {

    // A null or empty type resolves to CLICK; a type that names no constant sets no event.
    EventType eventType = getEventType(event.getType());
    if (eventType == null)
    {
      return;
    }

    switch (eventType)
    {

      case CLICK:
        events.setClick(evntFunc);
        break;

      case CHECKBOXCLICK:
        events.setCheckboxClick(evntFunc);
        break;

      case LEGENDITEMCLICK:
        events.setLegendItemClick(evntFunc);
        break;

      case MOUSEOUT:
        events.setMouseOut(evntFunc);
        break;

      case MOUSEOVER:
        events.setMouseOver(evntFunc);
        break;

      case LOAD:
        events.setLoad(evntFunc);
        break;

      case SELECTION:
        events.setSelection(evntFunc);
        break;

      case SELECT:
        events.setSelect(evntFunc);
        break;

      case SHOW:
        events.setShow(evntFunc);
        break;

      case REDRAW:
        events.setRedraw(evntFunc);
        break;

      case HIDE:
        events.setHide(evntFunc);
        break;

      case MOUSEMOVE:
        events.setMousemove(evntFunc);
        break;

      case ADDSERIES:
        events.setAddSeries(evntFunc);
        break;

      case REMOVE:
        events.setRemove(evntFunc);
        break;
        
      case AFTERSETEXTREMES:
            events.setAfterSetExtremes(evntFunc);
            break;
       
      case SETEXTREMES:
          events.setSetExtremes(evntFunc);
          break;
          
      case UPDATE:
          events.setUpdate(evntFunc);
          break;
          
      case UNSELECT:
        events.setUnselect(evntFunc);
        
    }
  }

  /**
   * The Enum EventType.
   */
  public enum EventType
  {
    
    /** The click. */
    CLICK,
    
    
    /** The checkboxclick. */
    CHECKBOXCLICK,
    
    /** The legenditemclick. */
    LEGENDITEMCLICK,
    
    /** The mouseout. */
    MOUSEOUT,
    
    /** The mouseover. */
    MOUSEOVER,
    
    /** The load. */
    LOAD,
    
    /** The selection. */
    SELECTION,
    
    /** The select. */
    SELECT,
    
    /** The unselect. */
    UNSELECT,

    /** The Update. */
    UPDATE,
    
    
    /** The show. */
    SHOW,
    
    /** The redraw. */
    REDRAW,
    
    /** The hide. */
    HIDE,
    
    /** The mousemove. */
    MOUSEMOVE,
    
    
    /** The add series. */
    ADDSERIES,
    
    /** The remove. */
    REMOVE,
    
    AFTERSETEXTREMES,
    
    SETEXTREMES
  }

  /**
   * Gets the event type.
   *
   * @param type the type
   * @return the event type
   */
  protected final EventType getEventType(String type)
  {

    // Matching ignores case, so "mouseOver" resolves to MOUSEOVER.
    if ((type != null) && (type.isEmpty() == false))
    {
      
      for (EventType eventType : EventType.values())
      {

        if (eventType.toString().equalsIgnoreCase(type))
        {
          return eventType;
        }
      }
      // A non-empty type with no matching constant gives null rather than the CLICK default.
      return null;
    }
    else
    {
      // click would be default
      return EventType.CLICK;
    }

  }

}
