/*
 * Round-trips the metrics messages through their wire form and checks how Number encodes its
 * optional values. These tests reuse assertReadsBack from the membership tests, so each message is
 * parsed from an empty default instance and must come back equal.
 */
package akka.cluster.protobuf.msg

import com.google.protobuf.ByteString
import net.sandrogrzicic.scalabuff.UnknownEnumException
import org.junit.Assert._
import org.junit.Test
import MembershipMessagesTest.assertReadsBack
import NodeMetrics.{EWMA, Metric, Number, NumberType}

class MetricsMessagesTest {
  /**
   * The double 0.75 travels as its raw 64-bit pattern in value64. The second metric has no EWMA,
   * so an absent optional is also checked.
   */
  val nodeMetrics = NodeMetrics(0, 1234L, Vector(
    Metric(0, Number(NumberType.Double, value64 = Some(java.lang.Double.doubleToLongBits(0.75))), Some(EWMA(0.7, 0.18))),
    Metric(1, Number(NumberType.Integer, value32 = Some(42)), None)))
  val metricsGossip = MetricsGossip(Vector(Address("cluster", "host1", 2552)), Vector("heap", "processors"), Vector(nodeMetrics))

  @Test def everyMetricsMessageReadsBackEqual(): Unit = {
    assertReadsBack(NodeMetrics.defaultInstance, nodeMetrics)
    assertReadsBack(MetricsGossip.defaultInstance, metricsGossip)
    assertReadsBack(MetricsGossipEnvelope.defaultInstance, MetricsGossipEnvelope(Address("cluster", "host2", 2553), metricsGossip, reply = true))
  }

  @Test def numberWritesOnlyTheValuesThatAreSet(): Unit = {
    val unset = Number(NumberType.Float)
    // Only field 1 is written, tag 0x08 with the type id 2. Unset optional values add no bytes at
    // all.
    assertArrayEquals(Array[Byte](0x08, 2), unset.toByteArray)
    assertEquals(unset, Number.defaultInstance.mergeFrom(unset.toByteArray))

    assertReadsBack(Number.defaultInstance,
      Number(NumberType.Serialized, Some(-1), Some(Long.MaxValue), Some(ByteString.copyFromUtf8("x"))))
  }

  @Test(expected = classOf[UnknownEnumException])
  def unknownNumberTypeThrows(): Unit = {
    // The test expects 9 to match no NumberType id, so reading field 1 throws
    // UnknownEnumException.
    Number.defaultInstance.mergeFrom(Array[Byte](0x08, 9))
  }
}
