/*
 * A single filter condition: a definition, an operator, a value array, an optional negation and
 * the connective to earlier criteria. It also serves as a leaf of the runtime filter tree. encode
 * writes it as connective|[!]code|operator|value, and decode reads that form back.
 */
package com.soldanex.gantt.app.filter;

import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.app.AppProjectModel;

class Criteria implements IRuntimeFilterNode, Cloneable {

	public CriteriaDef def;
	public AndOr andOr;
	public boolean negation;
	public Operator operator;
	public Object[] value;
	
	/**
	 * Object.clone is shallow, so a copy shares the value array and the definition with the
	 * original.
	 */
	@Override
	public Criteria clone() {
		try {
			return (Criteria) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException("Not cloneable", e);
		}
	}
	
	public Object getFirstValue() {
		if (value == null || value.length == 0) {
			return null;
		}
		return value[0];
	}
	
	@Override
	public boolean accept(GanttTask t) {
		// A criterion without a definition accepts every task.
		if (def == null) {
			return true;
		}
		boolean accept = def.accept(t, operator, value);
		return negation ? !accept : accept;
	}
	
	/**
	 * decode locates only the first three separators, so the value part may contain this
	 * character.
	 */
	private static final char SEPARATOR = '|';

	/**
	 * @return code for the persistent storage of the criteria
	 */
	String encode() {
		StringBuilder s = new StringBuilder();

		s.append(andOr.name()).append(SEPARATOR);

		if (negation) {
			s.append('!');
		}
		s.append(def.code).append(SEPARATOR);
		s.append(operator.name()).append(SEPARATOR);
		s.append(ValueType.writeValue(def.getValueType(), value));
		
		return s.toString();
	}

	static Criteria decode(AppProjectModel projectModel, String encoded) {
		Criteria c = new Criteria();

		int p1 = encoded.indexOf(SEPARATOR);
		String andOrStr = encoded.substring(0, p1);
		c.andOr = Enum.valueOf(AndOr.class, andOrStr);

		int p2 = encoded.indexOf(SEPARATOR, p1 + 1);
		String defStr = encoded.substring(p1 + 1, p2);
		// Negation is stored as a '!' prefix on the definition code.
		if (defStr.startsWith("!")) {
			c.negation = true;
			defStr = defStr.substring(1);
		}
		c.def = CriteriaDef.fromCode(defStr);

		int p3 = encoded.indexOf(SEPARATOR, p2 + 1);
		String opStr = encoded.substring(p2 + 1, p3);
		c.operator = Enum.valueOf(Operator.class, opStr);

		// Everything after the third separator, including any further separators, goes to
		// readValue.
		String nValueStr = encoded.substring(p3 + 1);
		c.value = ValueType.readValue(projectModel, c.def.getValueType(), nValueStr);

		return c;
	}

}
