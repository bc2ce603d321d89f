/*
 * Backs a dynamic proxy that turns each interface method call into a JSON POST to the SM proxy
 * URL. The method name selects the URL path and the logger, and the @Parameters annotation names
 * the arguments in the request body. The response status decides the outcome: a 200 body becomes
 * the return value through the @ResultMapper class or a default mapper for the declared return
 * type, 400 and above become exceptions, and other statuses give null. One ObjectMapper and one
 * error mapper are built at construction and shared across calls, while each call opens and closes
 * its own HTTP client.
 */
package com.jalderia.ems.mux.impl.handler;

import com.jalderia.ems.mux.MuxConfiguration;
import com.jalderia.ems.mux.MuxException;
import com.jalderia.ems.mux.impl.MuxHelper;
import com.jalderia.ems.mux.impl.annotations.Parameters;
import com.jalderia.ems.mux.impl.annotations.ResultMapper;
import com.jalderia.ems.mux.impl.mapper.DefaultResultMapper;
import com.jalderia.ems.mux.impl.mapper.MuxResultMapper;
import com.jalderia.ems.mux.impl.mapper.ObjectResultMapper;
import com.jalderia.ems.mux.struct.MuxError;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.type.TypeFactory;
import org.codehaus.jackson.type.JavaType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MUX JSON API invocation handler.
 *
 */
public class SmProxyInvocationHandler implements InvocationHandler {

    /**
     * Shared by all calls to write request bodies and parse responses. The same instance is passed
     * to every result mapper.
     */
    private ObjectMapper mapper;
    private DefaultResultMapper<MuxError> errorResultMapper;
    private MuxConfiguration configuration;


    public SmProxyInvocationHandler(MuxConfiguration configuration) {
        this.mapper = MuxHelper.createObjectMapper();
        // Built once and reused to read the JSON body of any response with status 400 or above
        // into a MuxError.
        this.errorResultMapper = new DefaultResultMapper<MuxError>(mapper.constructType(MuxError.class));
        this.configuration = configuration;
    }


    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // The logger is named per method, so logging for one transaction can be tuned apart from
        // the others.
        Logger logger = LoggerFactory.getLogger("com.jalderia.ems.mux.tx." + method.getName());

        TypeFactory typeFactory = mapper.getTypeFactory();

        CloseableHttpClient httpClient = HttpClientBuilder.create().build();

        // The path is the configured base URL, a slash, then the method name, so a method foo
        // posts to the base URL followed by "/foo".
        String requestUrl = String.format("%s/%s", configuration.getSmProxyUrl(), method.getName());
        logger.debug(String.format("Invoking %s", requestUrl));

        Parameters parameters = method.getAnnotation(Parameters.class);

        // Built before the try block, so a failure while pairing names with arguments is not
        // wrapped by the catch clauses below.
        Map<String, Object> postData = createPostData(args, parameters);
        logger.trace("POST data:\n" + postData);


        try {
            HttpPost request = new HttpPost(requestUrl);
            request.addHeader("content-type", MuxHelper.MIME_JSON);

            // Request body example: @Parameters({"a","b"}) with arguments 1 and "x" serializes as
            // {"a":1,"b":"x"}, keeping the annotation's order.
            String postDataRaw = mapper.writeValueAsString(postData);
            logger.trace("POST raw data:\n" + postDataRaw);

            StringEntity params = new StringEntity(postDataRaw, "UTF-8");
            request.setEntity(params);

            HttpResponse response = httpClient.execute(request);

            logger.trace("Return status: " + response.getStatusLine());
            Header contentTypeHeader = response.getFirstHeader("content-type");

            // report result
            logger.debug("response: {}", response.getStatusLine());

            // Only exactly 200 maps a body. 204 and every status below 400 other than 200 fall
            // through to the null return at the end.
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                // 200: response body contains the result
                String resultRaw = IOUtils.toString(response.getEntity().getContent(), "UTF-8");
                logger.trace("Result raw data:\n" + resultRaw);
                JsonNode resultObj = mapper.readTree(resultRaw);

                ResultMapper resultMapper = method.getAnnotation(ResultMapper.class);
                MuxResultMapper<?> resultMapperInstance = null;
                if (resultMapper == null) {
                    // Without the annotation, the method's generic return type, for example a List
                    // with its element type, becomes a Jackson type for the default mapper.
                    JavaType type = typeFactory.constructType(method.getGenericReturnType());
                    resultMapperInstance = new ObjectResultMapper(type);
                } else {
                    // The annotated mapper class needs an accessible no-argument constructor.
                    // Failures surface as InstantiationException or IllegalAccessException and are
                    // wrapped below as IllegalStateException.
                    resultMapperInstance = resultMapper.value().newInstance();
                }

                return resultMapperInstance.getValue(resultObj, mapper);
            } else if (response.getStatusLine().getStatusCode() == HttpStatus.SC_NO_CONTENT) {
                // 204: no result
                logger.trace("Result: (null)");
            } else if (response.getStatusLine().getStatusCode() >= HttpStatus.SC_BAD_REQUEST) {
                // 400 and greater:
                // An error occurred, check the error details

                if (contentTypeHeader != null && MuxHelper.MIME_JSON.equals(contentTypeHeader.getValue().split(";")[0].trim())) {
                    // Reached only when the content type, with any parameters after ';' dropped
                    // and trimmed, is application/json, so "application/json; charset=UTF-8"
                    // qualifies. Error bodies of any other type raise IllegalStateException
                    // carrying the status reason phrase.
                    String resultRaw = IOUtils.toString(response.getEntity().getContent(), "UTF-8");
                    JsonNode resultObj = mapper.readTree(resultRaw);

                    MuxError muxError = errorResultMapper.getValue(resultObj, mapper);
                    logger.trace("Result: " + muxError);

                    throw new MuxException(muxError);
                } else {
                    throw new IllegalStateException(response.getStatusLine().getReasonPhrase());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Error invoking " + method.getName() + " due to " + e, e);
        } catch (InstantiationException e) {
            throw new IllegalStateException("Error invoking " + method.getName() + " due to " + e, e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Error invoking " + method.getName() + " due to " + e, e);
        } finally {
            // Runs on every exit path, so the per-call client is closed whether the call returns a
            // value, returns null or throws.
            IOUtils.closeQuietly(httpClient);
        }

        // Reached for 204 and for any status that is neither 200 nor 400 or above, for example a
        // 3xx.
        return null;
    }


    private Map<String, Object> createPostData(Object[] args, Parameters parameters) {
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        if (parameters == null) {
            return result;
        }

        String[] keys = parameters.value();
        int max = keys.length;

        for (int i=0; i<max; i++) {
            result.put(keys[i], args[i]);
        }

        return result;
    }
}
