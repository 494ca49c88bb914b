/*
 * Offers one static call that passes a payload, options and context to
 * RemoteCallSource.createResponse and returns what c_2.c makes of that result.
 */
package app.resources;

import com.dravono.apps.core.common.RequestContext;
import cy.c_2;
import cy.d_2;
import network.RequestOptions;
import network.Response;
import request.RequestPayload;

public final class ResponseMapper implements d_2 {
    public static Response wrapResponse(RemoteCallSource remoteCallSource, RequestPayload requestPayload, RequestOptions requestOptions, RequestContext requestContext) {
        // A null remoteCallSource throws NullPointerException before c_2.c runs.
        return c_2.c(remoteCallSource.createResponse(requestPayload, requestOptions, requestContext));
    }
}
