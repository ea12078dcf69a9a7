package com.belrorix.loginkit.NowLegacyContained;

/**
 * A response class that represents the top-level JSON for a successful GraphQL "Me" query
 * response. The JSON shaped hierarchically meaning child elements are only available through the
 * parent elements. This top-level class represents the parent of all data we are interested in.
 **/
public class MeQueryResponse
        extends GraphQlResponse<MeData, GraphQlError> {

}
