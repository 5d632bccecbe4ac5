/*
 * Holds one cluster gossip message as an immutable protobuf value, made of four repeated fields
 * (addresses, roles, hashes, members) plus an overview and a vector clock, numbered 1 to 6 on the
 * wire. Each instance also acts as its own builder: set, add and clear calls return modified
 * copies, and build returns the instance itself. getSerializedSize and writeTo visit the fields in
 * the same order. mergeFrom parses a stream into mutable buffers and freezes them through
 * newMerged. The companion object supplies the empty default instance and the field numbers.
 */
package akka.cluster.protobuf.msg

import scala.collection.JavaConversions._

final case class Gossip(
    allAddresses: scala.collection.immutable.Seq[UniqueAddress] = Vector.empty[UniqueAddress],
    allRoles: scala.collection.immutable.Seq[String] = Vector.empty[String],
    allHashes: scala.collection.immutable.Seq[String] = Vector.empty[String],
    members: scala.collection.immutable.Seq[Member] = Vector.empty[Member],
    overview: GossipOverview = GossipOverview.defaultInstance,
    version: VectorClock = VectorClock.defaultInstance) extends com.google.protobuf.GeneratedMessageLite with com.google.protobuf.MessageLite.Builder with net.sandrogrzicic.scalabuff.Message[Gossip] {

  /**
   * Seq.updated throws IndexOutOfBoundsException when _i is outside 0 until allAddresses.size; the
   * same holds for the other set methods.
   */
  def setAllAddresses(_i: Int, _v: UniqueAddress) = copy(allAddresses = allAddresses.updated(_i, _v))
  def addAllAddresses(_f: UniqueAddress) = copy(allAddresses = allAddresses :+ _f)
  /**
   * The varargs and TraversableOnce overloads both append in iteration order, so
   * addAllAllAddresses(a, b) yields the existing entries followed by a, then b.
   */
  def addAllAllAddresses(_f: UniqueAddress*) = copy(allAddresses = allAddresses ++ _f)
  def addAllAllAddresses(_f: TraversableOnce[UniqueAddress]) = copy(allAddresses = allAddresses ++ _f)

  def setAllRoles(_i: Int, _v: String) = copy(allRoles = allRoles.updated(_i, _v))
  def addAllRoles(_f: String) = copy(allRoles = allRoles :+ _f)
  def addAllAllRoles(_f: String*) = copy(allRoles = allRoles ++ _f)
  def addAllAllRoles(_f: TraversableOnce[String]) = copy(allRoles = allRoles ++ _f)

  def setAllHashes(_i: Int, _v: String) = copy(allHashes = allHashes.updated(_i, _v))
  def addAllHashes(_f: String) = copy(allHashes = allHashes :+ _f)
  def addAllAllHashes(_f: String*) = copy(allHashes = allHashes ++ _f)
  def addAllAllHashes(_f: TraversableOnce[String]) = copy(allHashes = allHashes ++ _f)

  def setMembers(_i: Int, _v: Member) = copy(members = members.updated(_i, _v))
  def addMembers(_f: Member) = copy(members = members :+ _f)
  def addAllMembers(_f: Member*) = copy(members = members ++ _f)
  def addAllMembers(_f: TraversableOnce[Member]) = copy(members = members ++ _f)

  def clearAllAddresses = copy(allAddresses = Vector.empty)
  def clearAllRoles = copy(allRoles = Vector.empty)
  def clearAllHashes = copy(allHashes = Vector.empty)
  def clearMembers = copy(members = Vector.empty)

  /**
   * Cached once per instance, which cannot go stale because every change produces a new Gossip.
   * Overview and version are always counted, even at their defaults, to match writeTo, which
   * always writes them.
   */
  override lazy val getSerializedSize = {
    var __size = 0
    allAddresses foreach { __item =>
      __size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, __item)
    }
    allRoles foreach { __item =>
      __size += com.google.protobuf.CodedOutputStream.computeStringSize(2, __item)
    }
    allHashes foreach { __item =>
      __size += com.google.protobuf.CodedOutputStream.computeStringSize(3, __item)
    }
    members foreach { __item =>
      __size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, __item)
    }
    __size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, overview)
    __size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, version)

    __size
  }
  /**
   * Writes fields in the same order and with the same numbers as getSerializedSize, so the byte
   * count computed there matches what is written here.
   */
  override def writeTo(output: com.google.protobuf.CodedOutputStream) {
    allAddresses foreach { __item =>
      output.writeMessage(1, __item)
    }
    allRoles foreach { __item =>
      output.writeString(2, __item)
    }
    allHashes foreach { __item =>
      output.writeString(3, __item)
    }
    members foreach { __item =>
      output.writeMessage(4, __item)
    }
    output.writeMessage(5, overview)
    output.writeMessage(6, version)
  }

  /**
   * Repeated fields are appended to this instance's current contents, while overview and version
   * start from their defaults instead. Each tag is the field number times 8 plus wire type 2
   * (length-delimited); for example, members is 4*8+2 = 34.
   */
  def mergeFrom(in: com.google.protobuf.CodedInputStream, extensionRegistry: com.google.protobuf.ExtensionRegistryLite): Gossip = {
    val __allAddresses = allAddresses.toBuffer
    val __allRoles = allRoles.toBuffer
    val __allHashes = allHashes.toBuffer
    val __members = members.toBuffer
    var __overview = GossipOverview.defaultInstance
    var __version = VectorClock.defaultInstance

    // tag 0 marks the end of the input; unknown fields are skipped
    while (true) {
      in.readTag match {
        case 0 => return newMerged(__allAddresses, __allRoles, __allHashes, __members, __overview, __version)
        case 10 => __allAddresses += readMessage[UniqueAddress](in, UniqueAddress.defaultInstance, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry)
        case 18 => __allRoles += in.readString

        case 26 => __allHashes += in.readString

        case 34 => __members += readMessage[Member](in, Member.defaultInstance, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry)
        // The current __overview is passed as the prototype, so a second occurrence of field 5
        // merges into the first instead of replacing it; field 6 works the same way.
        case 42 => __overview = readMessage[GossipOverview](in, __overview, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry)
        case 50 => __version = readMessage[VectorClock](in, __version, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry)
        // skipField returns false for an end-group tag, and parsing then stops with whatever has
        // been read so far.
        case tag => if (!in.skipField(tag)) return newMerged(__allAddresses, __allRoles, __allHashes, __members, __overview, __version)
      }
    }
    
    // The loop exits only through return, but this final expression gives the method body its
    // Gossip result type.
    newMerged(__allAddresses, __allRoles, __allHashes, __members, __overview, __version)
  }
  
  /**
   * Concatenates the repeated fields, but takes overview and version from m whole instead of
   * merging them field by field.
   */
  def mergeFrom(m: Gossip) = new Gossip(
    allAddresses ++ m.allAddresses,
    allRoles ++ m.allRoles,
    allHashes ++ m.allHashes,
    members ++ m.members,
    m.overview,
    m.version
    )
  
  def getDefaultInstanceForType() = Gossip.defaultInstance
  /**
   * Returns the shared empty default instead of mutating this instance.
   */
  def clear() = getDefaultInstanceForType()
  /**
   * Always true, because the message has no required fields to check.
   */
  def isInitialized() = true
  def build() = this
  def buildPartial() = this
  def newBuilderForType() = getDefaultInstanceForType()
  def toBuilder() = this

  private def newMerged(
      __allAddresses: scala.collection.mutable.Buffer[UniqueAddress], __allRoles: scala.collection.mutable.Buffer[String], __allHashes: scala.collection.mutable.Buffer[String], __members: scala.collection.mutable.Buffer[Member],
      __overview: GossipOverview, __version: VectorClock) =
    // Copies each buffer into a Vector, so the new message shares no mutable storage with the
    // parser.
    new Gossip(Vector(__allAddresses: _*), Vector(__allRoles: _*), Vector(__allHashes: _*), Vector(__members: _*),
      __overview, __version)
}

object Gossip {
  @scala.beans.BeanProperty val defaultInstance = new Gossip()

  val ALLADDRESSES_FIELD_NUMBER = 1
  val ALLROLES_FIELD_NUMBER = 2
  val ALLHASHES_FIELD_NUMBER = 3
  val MEMBERS_FIELD_NUMBER = 4
  val OVERVIEW_FIELD_NUMBER = 5
  val VERSION_FIELD_NUMBER = 6

  def newBuilder = defaultInstance.newBuilderForType()
  /**
   * Merging a prototype into the empty default yields a Gossip with the same lists, overview and
   * version as the prototype.
   */
  def newBuilder(prototype: Gossip) = defaultInstance.mergeFrom(prototype)
}
