/*
 * Maps the member lifecycle states to fixed numeric ids and back: each state is a singleton
 * EnumVal carrying a display name and an id, and valueOf turns an id read from the wire into its
 * state.
 */
package akka.cluster.protobuf.msg

/**
 * A member's place in its lifecycle, from joining the cluster to being removed from it.
 */
object MemberStatus extends net.sandrogrzicic.scalabuff.Enum {
  sealed trait EnumVal extends Value
  /**
   * Has id -1, which valueOf never returns.
   */
  val _UNINITIALIZED: EnumVal = new EnumVal { val name = "UNINITIALIZED ENUM VALUE"; override val id = -1 }
  
  val Joining: EnumVal = new EnumVal { val name = "Joining"; override val id = 0 }
  val Up: EnumVal = new EnumVal { val name = "Up"; override val id = 1 }
  val Leaving: EnumVal = new EnumVal { val name = "Leaving"; override val id = 2 }
  val Exiting: EnumVal = new EnumVal { val name = "Exiting"; override val id = 3 }
  val Down: EnumVal = new EnumVal { val name = "Down"; override val id = 4 }
  val Removed: EnumVal = new EnumVal { val name = "Removed"; override val id = 5 }
  
  def valueOf(id: Int): EnumVal = id match { 
    case 0 => Joining
    case 1 => Up
    case 2 => Leaving
    case 3 => Exiting
    case 4 => Down
    case 5 => Removed
    // Any id outside 0 to 5, such as 6 or -1, throws rather than falling back to a default.
    case default => throw new net.sandrogrzicic.scalabuff.UnknownEnumException(id)
  }
}
