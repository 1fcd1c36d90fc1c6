/*
 * Counts codons in an RNA char array, keeping one tally per amino acid plus one for stop codons,
 * and separately counts how many of the eight codon families fixed by their first two bases end in
 * c or g. analyse reads non-overlapping triplets from index 0 and adds to the public counters. The
 * counters start at zero and are never reset, so repeated calls accumulate. countAllAminoacids and
 * getVariables return sums of counter groups as floats, and gc counts only within the group that
 * getVariables sums.
 */
package genome;

public class Analyser {


	/**
	 * Names ending in 2 hold a second codon family of the same amino acid: Arginin counts aga/agg
	 * and Arginin2 counts cgN, Leucin counts uua/uug and Leucin2 counts cuN, Serin counts agc/agu
	 * and Serin2 counts ucN.
	 */
	public int Alanin;
	public int Arginin;
	public int Arginin2;
	public int Asparagin;
	public int Asparaginsaure;
	public int Cystein;
	public int Glutamin;
	public int Glutaminsaure;
	public int Glycin;
	public int Histidin;
	public int Isoleucin;
	public int Leucin;
	public int Leucin2;
	public int Lysin;
	public int Methionin;
	public int Phenylalanin;
	public int Prolin;
	public int Serin;
	public int Serin2;
	public int Threonin;
	public int Tryptophan;
	public int Tyrosin;
	public int Valin;
	/**
	 * Incremented for uaa, uag and uga.
	 */
	public int Stopcodon;
	// Codons mit variabler dritter Base, deren dritte Base c oder g ist
	public int gc = 0;

	/**
	 * Zeroes every counter, and gc is already 0 from its initialiser, so a new instance starts
	 * with all tallies empty.
	 */
	public Analyser(){
		Alanin = 0;
		Arginin = 0;
		Arginin2 = 0;
		Asparagin = 0;
		Asparaginsaure = 0;
		Cystein = 0;
		Glutamin = 0;
		Glutaminsaure = 0;
		Glycin = 0;
		Histidin = 0;
		Isoleucin = 0;
		Leucin = 0;
		Leucin2 = 0;
		Lysin = 0;
		Methionin = 0;
		Phenylalanin = 0;
		Prolin = 0;
		Serin = 0;
		Serin2 = 0;
		Threonin = 0;
		Tryptophan = 0;
		Tyrosin = 0;
		Valin = 0;
		Stopcodon = 0;
	}


	public void analyse(char[] genome){
		int i = 0;
		// Only whole triplets are read. For length 7, triplets start at 0 and 3 and the last base
		// is skipped, and an array shorter than 3 leaves every count unchanged.
		triplets:
		while(i+2 < genome.length){
			char eins = genome[i];
				char zwei = genome[i+1];
					char drei = genome[i+2];
				// i advances before the lookup, so a triplet matching no branch is still consumed
				// and simply not counted. Examples are "aat" or anything with 't' or an uppercase
				// letter.
				i=i+3;
				if (eins == 'a'){
						if (zwei == 'a'){
							if (drei == 'g' || drei == 'a' ){
								Lysin++;
								continue triplets;
			  				}
							else if (drei == 'c' || drei == 'u'){
			    				Asparagin++;
								continue triplets;
							}
						}
						else if (zwei == 'c'){
							Threonin++;
							// Here the first two bases decide the amino acid and drei is not
							// validated, so "acx" still counts as Threonin. Only a third base of c
							// or g also increments gc.
							if (drei == 'c' || drei == 'g' ) gc++;
							continue triplets;
						}
						else if (zwei == 'g'){
							if (drei == 'g' || drei == 'a' ){
								Arginin++;
								continue triplets;
			  				}
							else if (drei == 'c' || drei == 'u'){
			    				Serin++;
								continue triplets;
							}
						}
						else if (zwei == 'u'){
							// Only aug is Methionin. Every other third character after "au", even
							// an invalid one, counts as Isoleucin.
							if(drei  == 'g'){
						  		Methionin++;
								continue triplets;
			   				}
							else{
			      				Isoleucin++;
								continue triplets;

							}
						}
				   	}
					else if (eins == 'c'){
						if (zwei == 'a'){
							if (drei == 'g' || drei == 'a' ){
								Glutamin++;
								continue triplets;
			  				}
							else if (drei == 'c' || drei == 'u'){
			    				Histidin++;
								continue triplets;
							}
						}
						else if (zwei == 'c'){
							Prolin++;
							if (drei == 'c' || drei == 'g' ) gc++;
							continue triplets;
						}
						else if (zwei == 'g'){
							Arginin2++;
							if (drei == 'c' || drei == 'g' ) gc++;
							continue triplets;
						}
						else if (zwei == 'u'){
							Leucin2++;
							if (drei == 'c' || drei == 'g' ) gc++;
							continue triplets;
						}
					}
					else if (eins == 'g'){
						if (zwei == 'a'){
							if (drei == 'g' || drei == 'a' ){
								Glutaminsaure++;
								continue triplets;
			  				}
							else if (drei == 'c' || drei == 'u'){
			    				Asparaginsaure++;
								continue triplets;
							}
						}
						else if (zwei == 'c'){
							Alanin++;
							if (drei == 'c' || drei == 'g' ) gc++;
							continue triplets;
						}
						else if (zwei == 'g'){
							Glycin++;
							if (drei == 'c' || drei == 'g' ) gc++;
							continue triplets;
						}
						else if (zwei == 'u'){
							Valin++;
							if (drei == 'c' || drei == 'g' ) gc++;
							continue triplets;
						}
					}
					else if (eins == 'u'){
						if (zwei == 'a'){
							if (drei == 'g' || drei == 'a' ){
								Stopcodon++;
								continue triplets;
			  				}
							else if (drei == 'c' || drei == 'u'){
			    				Tyrosin++;
								continue triplets;
							}
						}
						else if (zwei == 'c'){
							Serin2++;
							if (drei == 'c' || drei == 'g' ) gc++;
							continue triplets;
						}
						else if (zwei == 'g'){
							// This family splits three ways, because uga is a stop codon while ugg
							// is Tryptophan and ugc/ugu are Cystein.
							if (drei == 'a'){
			  					Stopcodon++;
								continue triplets;
								}
							else if (drei == 'g'){
			    				Tryptophan++;
								continue triplets;
							}
							else if	 (drei == 'c' || drei == 'u'){
								Cystein++;
								continue triplets;
							}
						}
						else if (zwei == 'u'){
						  	if (drei == 'g' || drei == 'a' ){
								Leucin++;
								continue triplets;
			  				}
							else if (drei == 'c' || drei == 'u'){
			    				Phenylalanin++;
								continue triplets;
							}
						}
					}
				}
		}

		/**
		 * The sum includes Stopcodon, so it is the number of recognised triplets rather than amino
		 * acids. The ints are summed first and the result is widened to float.
		 */
		public float countAllAminoacids(){
			return Alanin + Arginin + Arginin2 + Asparagin + Asparaginsaure + Cystein
			+ Glutamin + Glutaminsaure + Glycin + Histidin + Isoleucin + Leucin + Leucin2 + Lysin
			+ Methionin + Phenylalanin + Prolin + Serin + Serin2 + Threonin +Tryptophan + Tyrosin
			+ Valin + Stopcodon;
		}

	/**
	 * Sums the eight counters whose branches also update gc, so gc can never exceed this value.
	 */
	public float getVariables(){
		return Serin2 +Leucin2 +Prolin +Arginin2 +Threonin +Valin +Alanin +Glycin;
	}
	/**
	 * Each getter returns the running total from all analyse calls made on this instance.
	 */
	public int getAlanin(){
		return Alanin;
	}
	public int getArginin(){
		return Arginin;
	}
	public int getArginin2(){
		return Arginin2;
	}
	public int getAsparagin(){
		return Asparagin;
	}
	public int getAsparaginsaure(){
		return Asparaginsaure;
	}
	public int getCystein(){
		return Cystein;
	}
	public int getGlutamin(){
		return Glutamin;
	}
	public int getGlutaminsaure(){
		return Glutaminsaure;
	}
	public int getGlycin(){
		return Glycin;
	}
	public int getHistidin(){
		return Histidin;
	}
	public int getIsoleucin(){
		return Isoleucin;
	}
	public int getLeucin(){
		return Leucin;
	}
	public int getLeucin2(){
		return Leucin2;
	}
	public int getLysin(){
		return Lysin;
	}
	public int getMethionin(){
		return Methionin;
	}
	public int getPhenylalanin(){
		return Phenylalanin;
	}
	public int getProlin(){
		return Prolin;
	}
	public int getSerin(){
		return Serin;
	}
	public int getSerin2(){
		return Serin2;
	}
	public int getStopcodon(){
		return Stopcodon;
	}
	public int getThreonin(){
		return Threonin;
	}
	public int getTryptophan(){
		return Tryptophan;
	}
	public int getTyrosin(){
		return Tyrosin;
	}
	public int getValin(){
		return Valin;
	}

	}
