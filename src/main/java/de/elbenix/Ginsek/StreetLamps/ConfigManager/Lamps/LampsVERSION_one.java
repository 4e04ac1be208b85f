/*
 * Converts version 0 lamp data to version 1. The old "lamps" value, a list of pole lamps, is
 * checked against PATTERN and each entry is rewritten into the new pole layout. The file is then
 * saved with the new header, a "lamps" index naming pole and pendant, the converted "pole" string
 * and an empty "pendant" entry.
 */
package de.elbenix.Ginsek.StreetLamps.ConfigManager.Lamps;

import java.util.ArrayList;

public class LampsVERSION_one {

	private static final int VERSION = 1;
	
	/**
	 * Each old entry is "x,y,z,height;" with signed coordinates and an unsigned height, placed
	 * back to back; an empty value also matches.
	 */
	private static final String PATTERN =
			"((-)?[0-9]+,(-)?[0-9]+,(-)?[0-9]+,[0-9]+;)*";
	
	private static final String HEADER =	
			"# # #\n" +
					"# This is were the StreetLamps are saved\n" +
					"# \n" +
			"# #\n" +
					"# regex for each lamp\n" +
					"# pole:\n" +
					"#   \"(posINT,BULB)*\"\n" +
					"#   \"height,activated,X,Y,Z\"\n" +
					"#\n" +
			
					"# pendant:\n" +
					"#   \"(posINT,BULBe,BULBe,BULBe,BULBe;)*\"\n" +
					"#   \"(height,activated,X,Y,Z,depth,width,activated,X,Y,Z,depth,width,activated,X,Y,Z,depth,width,activated,X,Y,Z,depth,width;)*\"\n" +
					"#\n" +
			
					"# BULB = \"BOOL,LOC\"\n" +
					"# LOC = \"INT,INT,INT\"\n" +
					"# BULBe = \"BULB,posINT,posINT,posINT\"\n" +
					"#\n" +
					"# INT = \"(-)?[0-9]+\"\n" +
					"# posINT = \"[0-9]+\"\n" +
					"# BOOL = \"(1|0)\";";
	
	
	public static void format ( LampConfig c ) throws Exception {
		String poleLamps_old = c.getLAMPS();
		
		//check if lamp list does match
		if ( !poleLamps_old.matches( PATTERN ) ) {
			throw new Exception();
		}
		
		String poleLamps = "";
		// Splitting an empty value can leave an empty piece, which is skipped.
		for ( String lamp : poleLamps_old.split( ";" ) ) {
			if ( lamp != null && !lamp.isEmpty() )
				poleLamps += formatPoleLamp( lamp );			
		}

		ArrayList<String>  name = new ArrayList<String>();
		ArrayList<String>  property = new ArrayList<String>();
		
		name.add( "lamps" );
		property.add( "pole;pendant;" );
		
		name.add( "pole" );
		property.add( poleLamps );
		
		name.add( "pendant" );
		property.add( "" );

		c.save( HEADER , name , property , VERSION );
	}
	

	/**
	 * Reorders the old fields and marks the lamp active: "10,-5,3,4" becomes "4,1,10,-5,3;".
	 */
	private static String formatPoleLamp ( String lamp ) {
		String[] properties = lamp.split( "," );
		
		String x = properties[0];
		String y = properties[1];
		String z = properties[2];
		
		String h = properties[3];
		int activated = 1;
		
		return h + "," + activated + "," + x + "," + y + "," + z + ";";
	}
}
