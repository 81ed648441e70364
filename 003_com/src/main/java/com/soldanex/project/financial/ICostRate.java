package com.soldanex.project.financial;

/**
 * Interface for giving information about money spent / earned during a certain project duration.<br/>
 * This information can be useful with variable cost & variable rates.
 */
public interface ICostRate
{

    /**
     * @return Cost of the rate.
     */
    public double getCost();


    /**
     * @return Unit of the cost of the rate (ie, dollars per day).
     */
    public String getRateUnitCode();

}
