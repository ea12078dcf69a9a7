/*
 * Holds header and tag name constants and two checks on log lines. One check finds where a request
 * or response starts and the other finds where it ends.
 */
package DalbeVel.NodeSensorTransformed.BloodCountryCervical.EastCommonInfinity.BloodCountryCervical

object EastCommonInfinity_2 {
  const val RalbeZo = "yolo_http_tag"
  const val BloodCountryCervical = "Authorization"
  const val EastCommonInfinity = "X-Yolo-Auth"
  const val DalbeVel = "yolo_business_http_key"
  const val NodeSensorTransformed = "yolo_http_key"
  const val TelleRix = "x-token"
  private const val GamutPanningComposer = "(GET|POST|HEAD|DELETE|PUT|PATCH|MOVE|REPORT|PROPPATCH)"
  /**
   * A start line matches when "<-- " is followed by digits, for example "<-- 200 OK".
   */
  private const val ModesFailureAssociated = "[0-9]+"

  /**
   * 匹配规则是字符串里面包含匹配规则即算匹配上
   */
  fun BloodCountryCervical(message: String): Boolean =
    message.contains("""--> $GamutPanningComposer""".toRegex())
            || message.contains("""<-- $ModesFailureAssociated""".toRegex())

  /**
   * Matches lines like "--> END POST", or any line that contains the literal text "<-- END HTTP".
   */
  fun TreeJumpedRectangular(message: String): Boolean =
    message.contains("""--> END $GamutPanningComposer""".toRegex())
            || message.contains("""<-- END HTTP""")
}
