/*
 * Holds applet parameters as a name-to-value Hashtable, built directly, from a given table, or
 * from two separator-joined strings split by tokenize and paired by position. getParameterInfo
 * renders the entries as nested quoted triples.
 */
package com.ibm.beanm.beans;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class AppletParameters implements Cloneable, Serializable {

	public Hashtable hashtable = new Hashtable();
	
	public AppletParameters(){};
	
	public AppletParameters( Hashtable h){
		this.hashtable = h;
			}
	
	public AppletParameters( StringBuffer nameList, StringBuffer valueList){
		setFromVectors( tokenize( nameList.toString()),
						tokenize( valueList.toString()));
	}

	



	public Object clone(){
		if ( hashtable != null )
			return new AppletParameters( (Hashtable)hashtable.clone());
		else
			return new AppletParameters();
	}
		

	public Vector tokenize( String s){
		Vector v = new Vector();
		int from = 0;
		// Each entry ends at a separator, so any text after the last separator is dropped and a
		// string with none gives an empty vector.
		int to = s.indexOf( LBMRuntime.AppletParameterSeparator, from);
		// A string starting with the separator yields an empty first entry.
		while ( to >= 0 ){
			v.addElement( s.substring( from, 
				to));
			from = to + LBMRuntime.AppletParameterSeparator.length();
			to = s.indexOf(LBMRuntime.AppletParameterSeparator, from );
		}
		return v;
	}

	public void setFromVectors( Vector n, Vector v){
		// Pairs by index: a shorter value list throws ArrayIndexOutOfBoundsException, and a
		// repeated name keeps its last value.
		for ( int i = 0; i < n.size(); i++){
			hashtable.put( n.elementAt(i), v.elementAt(i));
		}
	}

	public String getParameterInfo(){
		Enumeration e = hashtable.keys();
		String ret = "{";
		String key = null;
		while ( e.hasMoreElements() ) {
			// key is null only before the first entry, so commas fall between entries; each triple
			// ends with an empty string, as in {{"w","10",""}}.
			if (key != null)
				ret += ",";
		    key = ( String) e.nextElement();
			ret +=		"{" + "\"" + key + "\"" + "," +
						 "\"" + (String)hashtable.get(key) + "\"" + "," +
						 "\"" + "\"" + "}";
	    }
		ret += "}";
		return ret;
	}


	public String toString(){
		Enumeration e = hashtable.keys();
		if(e.hasMoreElements())
			return ((String) e.nextElement()) + " " + LBMRuntime.Ongoing;
		return "";
	}
}
