/*
 * Named plugin carrying a list of key/value properties. In XML the name is an attribute and each
 * property is its own property element. JSON output goes through CustomSerializer instead of bean
 * mapping, which flattens the list into a single props object.
 */
package com.selrato.vividsense.app.entity.layout;

import com.selrato.vividsense.app.entity.Property;
import com.selrato.vividsense.common.entity.IServicePayload;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.SerializerProvider;
import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.codehaus.jackson.map.ser.SerializerBase;
import org.codehaus.jackson.schema.JsonSchema;

@XmlRootElement(name = "plugin")
@JsonSerialize(using = Plugin.CustomSerializer.class)
public class Plugin implements IServicePayload {

  private static final long serialVersionUID = 1L;
  private String name;
  private List<Property> properties;

  @XmlAttribute(name = "name", required = true)
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Jackson does not use this getter, because the class-level serializer writes the JSON. It only
   * drives the XML property elements.
   */
  @XmlElement(name = "property")
  public List<Property> getCustom() {
    return properties;
  }

  public void setCustom(List<Property> custom) {
    this.properties = custom;
  }

  /**
   * This class is created to copy all the properties as key value into client data.
   */
  public static class CustomSerializer extends SerializerBase<Plugin> {

    protected CustomSerializer() {
      super(Plugin.class, false);
    }

    @Override
    public void serialize(Plugin custom, JsonGenerator jsonGenerator, SerializerProvider serializerProvider)
        throws IOException, JsonProcessingException {
      // Output takes the form {"name":"n","props":{"k":"v"}}. Only name and props are written.
      jsonGenerator.writeStartObject();
      jsonGenerator.writeStringField("name", custom.getName());
      // A LinkedHashMap keeps the properties in list order. With a repeated key, the later value
      // wins but the key keeps its first position. For example, a=1, b=2, a=3 becomes
      // {"a":"3","b":"2"}.
      Map<String, String> props = new LinkedHashMap<String, String>();
      // A null property list still writes props, as an empty object.
      if (custom.getCustom() != null) {
        for (Property p : custom.getCustom()) {
          props.put(p.getKey(), p.getValue());
        }
      }
      jsonGenerator.writeObjectField("props", props);
      jsonGenerator.writeEndObject();
    }

    @Override
    public JsonNode getSchema(SerializerProvider provider, Type type) throws JsonMappingException {
      // Reports Jackson's generic default schema node, not a description of the name/props shape.
      return JsonSchema.getDefaultSchemaNode();
    }

  }
}
