package com.soldanex.project.schedule;

/**
 * Class that defines the constraint between
 * two activities, the predecessor and the
 * related activity. 'Related activity' is
 * not explicitly defined but is defined by
 * the context.
 */
public class Predecessor implements IPredecessor, Cloneable
{
    /** A 'Finish - Finish' dependency. */
    public static final int CONSTRAINT_FF = 0;
    /** A 'Finish - Start' dependency. */
    public static final int CONSTRAINT_FS = 1;
    /** A 'Start - Finish' dependency. */
    public static final int CONSTRAINT_SF = 2;
    /** A 'Start - Start' dependency. */
    public static final int CONSTRAINT_SS = 3;
    
    /**
     * The identifier of the predecessor (unique identifier
     * of a task). 
     */
    final String predecessorId;
    
    /**
     * The type of dependency between the predecessor and
     * the current task. Possible values are the CONSTRAINT_X
     * fields of this class. 
     */
    final int type;
    
    /**
     * The lag between the predecessor and the task
     */
    final int lag;
    
    /**
     * The type of lag between the predecessor and the task
     */
    final int lagFormat;
    
    /**
     * The hash code computed for this predecessor.
     */
    private int hash;
    
    /**
     * Creates a new Predecessor with the specified id and type.
     * 
     * @param predecessorId the id of the task.
     * @param type the type of dependency.
     */
    public Predecessor(String predecessorId, int type)
    {
        // No lag, with lag format 5.
        this(predecessorId, type, 0, 5);
    }
    
    /**
     * Creates a new Predecessor with all defined parameters
     * 
     * @param predecessorId the id of the task.
     * @param type the type of dependency.
     * @param lag the lag amount.
     * @param lagFormat the lag format.
     */
    public Predecessor(String predecessorId, int type, int lag, int lagFormat)
    { 
        // Rejected up front because equals, hashCode and toString all dereference the id.
        if (predecessorId == null)
            throw new NullPointerException();
        
        this.predecessorId = predecessorId;
        this.type = type;
        this.lag = lag;
        this.lagFormat = lagFormat;
    }
    
    /* (non-Javadoc)
     * @see com.soldanex.project.schedule.IPredecessor#getId()
     */
    public String getId()
    {
        return predecessorId;
    }
    
    /* (non-Javadoc)
     * @see com.soldanex.project.schedule.IPredecessor#getType()
     */
    public int getType()
    {
        return type;
    }
    
    /* (non-Javadoc)
     * @see com.soldanex.project.schedule.IPredecessor#getLag()
     */
    public int getLag()
    {
        return lag;
    }
    
    /* (non-Javadoc)
     * @see com.soldanex.project.schedule.IPredecessor#getLagFormat()
     */
    public int getLagFormat()
    {
        return lagFormat;
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Example: "T42 (FS)". An out-of-range type makes this throw through
        // predecessorTypeAsString.
        return predecessorId + " (" + predecessorTypeAsString(type) + ')';
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object other)
    {
        if (this == other)
            return true;
        
        if (!(other instanceof Predecessor))
            return false;
        
        Predecessor predecessor = (Predecessor)other;
        
        // All four fields take part. The same id with a different lag or lag format is a different
        // predecessor.
        return predecessor.predecessorId.equals(predecessorId)
            && predecessor.type == type
            && predecessor.lag == lag
            && predecessor.lagFormat == lagFormat;
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#clone()
     */
    @Override
    public Predecessor clone()
    {
        try 
        {
            // Shallow copy. Every field is final and is either a String or an int, so the copy
            // shares the id. Implementing Cloneable keeps super.clone from throwing.
            return (Predecessor)super.clone();
        } 
        catch (CloneNotSupportedException e) 
        {
            // can never happen
            return null;
        }
    }
    
    /**
     * Overriden to implement the heuristic uses
     * in the Map data structures.
     *  
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Cached lazily; the fields are final, so the cached value stays valid. Example: id "A1",
        // type 1, lag 0, format 5 hash the string "A1105". Such string collisions only share a
        // hash, since equals still compares each field.
        if (hash == 0)
            hash = (predecessorId + type + lag + lagFormat).hashCode();
        
        return hash;
    }
    
    /**
     * Gets the type of constraint between the predecessor
     * and the task.
     * 
     * @param typeName the string that represents the 
     *                 type ('FS', 'SF', 'FF', 'SS').
     * @return one of the CONSTRAINT_X fields.
     */
    public static int predecessorTypeAsInt(String typeName)
    {
        // The constant is the receiver, so null does not throw. Null and unknown names both fall
        // back to FS.
        if ("SS".equals(typeName))
            return CONSTRAINT_SS;
        else if ("FS".equals(typeName))
            return CONSTRAINT_FS;
        else if ("SF".equals(typeName))
            return CONSTRAINT_SF;
        else if ("FF".equals(typeName))
            return CONSTRAINT_FF;
        else
            return CONSTRAINT_FS;
    }
    
    /**
     * Gets the type of constraint between the predecessor
     * and the task.
     * 
     * @param type the integer that represents the type (use
     *             one of the CONSTRAINT_X constants).
     * @return the string that represents the type (one of
     *         the string from the array that is obtained
     *         from {@link #getPredecessorTypesAsString()}).
     */
    public static String predecessorTypeAsString(int type)
    {
        // Unlike the string direction, unknown ints throw instead of defaulting.
        switch (type)
        {
            case CONSTRAINT_SS:
                return "SS";
            case CONSTRAINT_FS:
                return "FS";
            case CONSTRAINT_SF:
                return "SF";
            case CONSTRAINT_FF:
                return "FF";
            default: throw new IllegalArgumentException("Invalid predecessor type: " + type);
        }
    }
    
    public static String[] getPredecessorTypesAsString()
    {
        // Order matches getPredecessorTypesAsInteger index for index. A new array is returned on
        // each call.
        return new String[] { "SS", "FS", "SF", "FF" };
    }
    
    public static Integer[] getPredecessorTypesAsInteger()
    {
        return new Integer[] { new Integer(CONSTRAINT_SS), new Integer(CONSTRAINT_FS), new Integer(CONSTRAINT_SF), new Integer(CONSTRAINT_FF) };
    }
}
