/*
 * Stand-in for the setup-management proxy client's wrapper of a CORBA "any", which no registry
 * serves: written from its callers in this project. In JSON it is its userstruct in Jackson's
 * default-typed form, the class name beside each value.
 */
package com.ibm.siview.workflow.corba;

import java.io.IOException;
import java.io.Serializable;

import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.DeserializationContext;
import org.codehaus.jackson.map.JsonDeserializer;
import org.codehaus.jackson.map.JsonSerializer;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializerProvider;
import org.codehaus.jackson.map.annotate.JsonDeserialize;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonSerialize(using = AnyWrapper.Serializer.class)
@JsonDeserialize(using = AnyWrapper.Deserializer.class)
public class AnyWrapper implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final ObjectMapper TYPED_MAPPER = new ObjectMapper()
            .enableDefaultTyping(ObjectMapper.DefaultTyping.NON_FINAL);

    private Serializable userstruct;

    public void insert_userstruct(Serializable userstruct) {
        this.userstruct = userstruct;
    }

    public Serializable extract_userstruct() {
        return userstruct;
    }

    public static class Serializer extends JsonSerializer<AnyWrapper> {
        @Override
        public void serialize(AnyWrapper value, JsonGenerator generator, SerializerProvider provider) throws IOException {
            generator.writeRawValue(TYPED_MAPPER.writeValueAsString(value.userstruct));
        }
    }

    public static class Deserializer extends JsonDeserializer<AnyWrapper> {
        @Override
        public AnyWrapper deserialize(JsonParser parser, DeserializationContext context) throws IOException {
            AnyWrapper result = new AnyWrapper();
            result.insert_userstruct((Serializable) TYPED_MAPPER.readValue(parser.readValueAsTree().toString(), Object.class));
            return result;
        }
    }
}
