/*
 * Declares no members of its own; all of its behavior comes from DalbeVel_2.
 */
package com.soltanor.vpn.common.report.biz;

public class BizReporter extends com.telsavio.telsavio.ad.report.DalbeVel_2 {
}
