/*
 * An immutable protobuf message for a cluster member that also acts as its own builder. Setters
 * and merges return new copies. mergeFrom parses tagged fields from a CodedInputStream, writeTo
 * emits them in field order, and getSerializedSize computes the matching byte count once.
 */
package akka.cluster.protobuf.msg;

import net.sandrogrzicic.scalabuff.Message

final case class Member (
	addressIndex: Int = 0,
	upNumber: Int = 0,
	status: akka.cluster.protobuf.msg.MemberStatus.EnumVal = akka.cluster.protobuf.msg.MemberStatus._UNINITIALIZED,
	rolesIndexes: scala.collection.immutable.Seq[Int] = Vector.empty[Int]
) extends com.google.protobuf.GeneratedMessageLite
	with com.google.protobuf.MessageLite.Builder
	with Message[Member] {

	/**
	 * Vector.updated throws IndexOutOfBoundsException when _i is outside 0 until
	 * rolesIndexes.size.
	 */
	def setRolesIndexes(_i: Int, _v: Int) = copy(rolesIndexes = rolesIndexes.updated(_i, _v))
	def addRolesIndexes(_f: Int) = copy(rolesIndexes = rolesIndexes :+ _f)
	def addAllRolesIndexes(_f: Int*) = copy(rolesIndexes = rolesIndexes ++ _f)
	def addAllRolesIndexes(_f: TraversableOnce[Int]) = copy(rolesIndexes = rolesIndexes ++ _f)
	def clearRolesIndexes = copy(rolesIndexes = Vector.empty)

	def mergeFrom(in: com.google.protobuf.CodedInputStream, extensionRegistry: com.google.protobuf.ExtensionRegistryLite): Member = {
		// scalar fields start from their defaults; repeated fields keep this builder's values
		var __addressIndex: Int = 0
		var __upNumber: Int = 0
		var __status: akka.cluster.protobuf.msg.MemberStatus.EnumVal = akka.cluster.protobuf.msg.MemberStatus._UNINITIALIZED
		val __rolesIndexes = rolesIndexes.toBuffer

		// Each tag is the field number shifted left by three plus wire type 0, so field 4 arrives
		// as 32. readTag returns 0 at end of input.
		while (true) {
			in.readTag match {
				case 0 =>
					return new Member(__addressIndex, __upNumber, __status, Vector(__rolesIndexes: _*))

				case 8 =>
					__addressIndex = in.readInt32

				case 16 =>
					__upNumber = in.readInt32

				case 24 =>
					__status = akka.cluster.protobuf.msg.MemberStatus.valueOf(in.readEnum())

				case 32 =>
					__rolesIndexes += in.readInt32

				case default =>
					// Unknown fields are skipped. skipField returns false on an end-group tag,
					// which ends parsing with the values read so far.
					if (!in.skipField(default))
						return new Member(__addressIndex, __upNumber, __status, Vector(__rolesIndexes: _*))
			}
		}
		throw new RuntimeException("An error occured while parsing message builder.");
	}

	def writeTo(output: com.google.protobuf.CodedOutputStream) {
		import output.writeInt32
		import output.writeEnum

		// Scalars are written even at their defaults, so a default Member still produces bytes for
		// fields 1 to 3.
		writeInt32(1, addressIndex)
		writeInt32(2, upNumber)
		writeEnum(3, akka.cluster.protobuf.msg.MemberStatus._enumToInt(status))
		rolesIndexes foreach (writeInt32(4, _))
	}

	/**
	 * Lazy is sound because every field is immutable, so the cached size stays valid.
	 */
	lazy val getSerializedSize: Int = {
		import com.google.protobuf.CodedOutputStream._
		
		var __size = 0
		__size += computeInt32Size(1, addressIndex)
		__size += computeInt32Size(2, upNumber)
		__size += computeEnumSize(3, akka.cluster.protobuf.msg.MemberStatus._enumToInt(status))
		rolesIndexes foreach (_v => __size += computeInt32Size(4, _v))
		__size
	}

	def getDefaultInstanceForType(): Member = Member.defaultInstance
	def clear(): Member = getDefaultInstanceForType()
	def isInitialized(): Boolean = true
	def build(): Member = this
	def buildPartial(): Member = this
	def newBuilderForType(): Member = getDefaultInstanceForType()
	def toBuilder(): Member = this
	/**
	 * Scalars come from m outright while role indexes are appended, e.g. [1] merged with [2,3]
	 * gives [1,2,3].
	 */
	def mergeFrom(m: Member): Member =
		new Member(m.addressIndex, m.upNumber, m.status, rolesIndexes ++ m.rolesIndexes)

//@@protoc_insertion_point(class_scope:Member)
}
object Member {

	@scala.beans.BeanProperty val defaultInstance = new Member()

	val ADDRESSINDEX_FIELD_NUMBER = 1
	val UPNUMBER_FIELD_NUMBER = 2
	val STATUS_FIELD_NUMBER = 3
	val ROLESINDEXES_FIELD_NUMBER = 4
	def newBuilder: Member = defaultInstance.newBuilderForType()
	/**
	 * The default instance has no roles, so this copies prototype exactly.
	 */
	def newBuilder(prototype: Member): Member = defaultInstance.mergeFrom(prototype)

//@@protoc_insertion_point(object_scope:Member)
}
