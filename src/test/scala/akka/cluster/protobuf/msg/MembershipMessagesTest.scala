/*
 * Tests the membership messages: full write-and-read round trips, merging of two built messages,
 * the exact wire bytes of small messages, skipping of unknown fields, and rejection of an unknown
 * status id. Each round trip parses through the type's default instance, which starts with empty
 * lists, so the result must equal the original exactly. The shared fixtures node1, node2 and
 * gossip live in the companion object, and the metrics tests reuse them.
 */
package akka.cluster.protobuf.msg

import com.google.protobuf.MessageLite
import net.sandrogrzicic.scalabuff.{Message, UnknownEnumException}
import org.junit.Assert._
import org.junit.Test

class MembershipMessagesTest {
  import MembershipMessagesTest._

  @Test def everyMembershipMessageReadsBackEqual(): Unit = {
    assertReadsBack(UniqueAddress.defaultInstance, node1)
    assertReadsBack(Member.defaultInstance, gossip.members(1))
    assertReadsBack(Join.defaultInstance, Join(node1, Vector("frontend", "backend")))
    assertReadsBack(Gossip.defaultInstance, gossip)
    assertReadsBack(Welcome.defaultInstance, Welcome(node2, gossip))
    assertReadsBack(GossipEnvelope.defaultInstance, GossipEnvelope(node1, node2, gossip))
    // A GossipStatus carries its own allHashes, and the hashIndex values in gossip.version point
    // into that list.
    assertReadsBack(GossipStatus.defaultInstance, GossipStatus(node2, Vector("h1", "h2"), gossip.version))
  }

  /**
   * Lists are expected to concatenate with the receiver's entries first. Single fields such as the
   * node, overview and version are expected to be taken whole from the argument rather than
   * merged, even though GossipOverview and VectorClock would concatenate on their own.
   */
  @Test def mergeFromMessageAppendsListsAndTakesTheOtherFields(): Unit = {
    assertEquals(Join(node2, Vector("a", "b")), Join(node1, Vector("a")).mergeFrom(Join(node2, Vector("b"))))

    val other = Gossip(Vector(node2), Vector("r2"), Vector("h2"), Vector(Member(addressIndex = 1)),
      GossipOverview(Vector(1)), VectorClock(Vector(VectorClock.Version(0, 9L))))
    assertEquals(
      Gossip(gossip.allAddresses :+ node2, gossip.allRoles :+ "r2", gossip.allHashes :+ "h2",
        gossip.members :+ Member(addressIndex = 1), other.overview, other.version),
      gossip.mergeFrom(other))

    assertEquals(GossipStatus(node2, Vector("h1", "h2"), other.version),
      GossipStatus(node1, Vector("h1"), gossip.version).mergeFrom(GossipStatus(node2, Vector("h2"), other.version)))
  }

  @Test def bytesFollowTheWireFormat(): Unit = {
    // Address: 1 "s" (tag 0x0A, length 1), 2 "h" (tag 0x12), 3 port 1 (tag 0x18); inside
    // UniqueAddress field 1 (tag 0x0A, length 8), then uid 2 under tag 0x10.
    val expected = Array[Byte](0x0A, 8, 0x0A, 1, 's', 0x12, 1, 'h', 0x18, 1, 0x10, 2)
    val small = UniqueAddress(Address("s", "h", 1), 2)
    assertArrayEquals(expected, small.toByteArray)
    // The cached size must equal the 12 bytes written, or a length prefix computed from it would
    // not match the bytes that follow.
    assertEquals(expected.length, small.getSerializedSize)

    // Member: tags 0x08, 0x10, 0x18 for the scalars, each role index under its own 0x20 tag.
    assertArrayEquals(Array[Byte](0x08, 1, 0x10, 2, 0x18, 4, 0x20, 3, 0x20, 5),
      Member(1, 2, MemberStatus.Down, Vector(3, 5)).toByteArray)
  }

  @Test def unknownFieldsAreSkipped(): Unit = {
    // field 7 as a varint before the gossip, field 9 length-delimited after it
    val bytes = Array[Byte](0x38, 42) ++ gossip.toByteArray ++ Array[Byte](0x4A, 2, 1, 2)
    // Parsing gives back the plain gossip only if skipField reads past the varint 42 and past the
    // length 2 plus its two bytes. Neither unknown field may disturb the gossip fields between
    // them.
    assertEquals(gossip, Gossip.defaultInstance.mergeFrom(bytes))
  }

  @Test(expected = classOf[UnknownEnumException])
  def unknownMemberStatusThrows(): Unit = {
    // 0x18 is field 3, the status, as a varint. The value 6 lies outside MemberStatus ids 0 to 5,
    // so valueOf throws.
    Member.defaultInstance.mergeFrom(Array[Byte](0x18, 6))
  }
}

object MembershipMessagesTest {
  val node1 = UniqueAddress(Address("cluster", "host1", 2552), 17)
  val node2 = UniqueAddress(Address("cluster", "host2", 2553), 23)

  /**
   * Both members appear in the overview, as indexes 0 and 1. The version gives hash h1 counter 3
   * and hash h2 counter 7.
   */
  val gossip = Gossip(
    allAddresses = Vector(node1, node2),
    allRoles = Vector("frontend", "backend"),
    allHashes = Vector("h1", "h2"),
    members = Vector(Member(0, 1, MemberStatus.Up, Vector(0)), Member(1, 2, MemberStatus.Leaving, Vector(0, 1))),
    overview = GossipOverview(Vector(0, 1)),
    version = VectorClock(Vector(VectorClock.Version(0, 3L), VectorClock.Version(1, 7L))))

  /**
   * m is read back into the given default instance rather than into m itself, since mergeFrom
   * appends to the receiver's lists and would duplicate m's entries.
   */
  def assertReadsBack[M <: MessageLite with MessageLite.Builder with Message[M]](default: M, m: M): Unit =
    assertEquals(m, default.mergeFrom(m.toByteArray))
}
