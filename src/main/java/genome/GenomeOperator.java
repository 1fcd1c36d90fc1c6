/*
 * Converts nucleotide char arrays in place and translates RNA into a one-letter protein string.
 * transkribe replaces each DNA base with its complementary RNA base, and reverse maps RNA bases
 * back to complementary DNA, undoing transkribe. translate reads codons three at a time and wraps
 * the result in "5'-" and "-3'". transkribe and reverse overwrite and return the array they
 * receive, so a caller that needs the original must copy it first.
 */
package genome;

import java.io.CharArrayWriter;
import java.io.IOException;

public class GenomeOperator{
  
    public GenomeOperator(){
    }

  

//Transkription
public  char[] transkribe(char[] genome){
    int i = 0;
    bases:
    while(i < genome.length){
  // Characters other than a, c, g and t, including u and uppercase letters, are left as they are,
  // and every path advances i by exactly one.
  char base = genome[i];
  if(base=='a'){i = i + 1; genome[i-1] = 'u';}
  else if(base=='c'){i = i + 1; genome[i-1] = 'g';}
  else if(base=='g'){i = i + 1; genome[i-1] = 'c';}
  else if(base=='t'){i = i + 1; genome[i-1] = 'a';}
  else i=i+1; continue bases;
    }
    return genome;
}

/**
 * Uses the same codon decisions as Analyser.analyse. Stop codons appear as '.', and triplets that
 * match no branch write nothing.
 */
public  char[] translate(char[] genome){
    CharArrayWriter caw = new CharArrayWriter();

    int i = 0;
    char eins = ' ';
    char zwei = ' ';
    char drei = ' ';
    // Remains an empty array if an IOException reaches the catch below.
    char[] translation = new char[0];

    try {
  caw.write("5'-");
  triplets:
  while(i+2 < genome.length){
      eins = genome[i];
      zwei = genome[i+1];
      drei = genome[i+2];
      i=i+3;
      if (eins == 'a'){
    if (zwei == 'a'){
        if (drei == 'g' || drei == 'a' ){
      caw.write("K");
      continue triplets;
        }
        else if (drei == 'c' || drei == 'u'){
    caw.write("N");
      continue triplets;

        }
    }
    else if (zwei == 'c'){
        caw.write("T");
      continue triplets;

    }
    else if (zwei == 'g'){
        if (drei == 'g' || drei == 'a' ){
      caw.write("R");
      continue triplets;

        }
        else if (drei == 'c' || drei == 'u'){
    caw.write("S");
      continue triplets;

        }
    }
    else if (zwei == 'u'){
        // Every third character except g, even an invalid one, becomes I.
        if(drei  == 'g'){
      caw.write("M");
      continue triplets;

        }
        else{
    caw.write("I");
      continue triplets;

        }
    }
        }
      else if (eins == 'c'){
    if (zwei == 'a'){
        if (drei == 'g' || drei == 'a' ){
      caw.write("Q");
      continue triplets;
        }
        else if (drei == 'c' || drei == 'u'){
    caw.write("H");
      continue triplets;

        }
    }
    else if (zwei == 'c'){
        caw.write("P");
      continue triplets;

    }
    else if (zwei == 'g'){
        caw.write("R");
      continue triplets;

    }
    else if (zwei == 'u'){
        caw.write("L");
      continue triplets;

    }
        }
      else if (eins == 'g'){
    if (zwei == 'a'){
        if (drei == 'g' || drei == 'a' ){
      caw.write("E");
      continue triplets;
        }
        else if (drei == 'c' || drei == 'u'){
    caw.write("D");
      continue triplets;

        }
    }
    else if (zwei == 'c'){
        caw.write("A");
      continue triplets;

    }
    else if (zwei == 'g'){
        caw.write("G");
      continue triplets;

    }
    else if (zwei == 'u'){
        caw.write("V");
      continue triplets;

    }
        }
      else if (eins == 'u'){
    if (zwei == 'a'){
        if (drei == 'g' || drei == 'a' ){
      // uaa, uag and uga all write '.', and reading continues past them rather than ending the
      // translation.
      caw.write(".");
      continue triplets;
        }
        else if (drei == 'c' || drei == 'u'){
    caw.write("Y");
      continue triplets;

        }
    }
    else if (zwei == 'c'){
        caw.write("S");
      continue triplets;

    }
    else if (zwei == 'g'){
        if (drei == 'a'){
      caw.write(".");
      continue triplets;
      }
        else if (drei == 'g'){
          caw.write("W");
          continue triplets;
        }
        else if   (drei == 'c' || drei == 'u'){
    caw.write("C");
        continue triplets;
        }
    }
    else if (zwei == 'u'){
        if (drei == 'g' || drei == 'a' ){
      caw.write("L");
      continue triplets;
        }
        else if (drei == 'c' || drei == 'u'){
    caw.write("F");
      continue triplets;

        }
    }
        }
}
      caw.write("-3'");
      translation = caw.toCharArray();
  }catch (IOException e) {
  e.printStackTrace();
}

return translation;
}

/**
 * Keeps base order and only complements each base (u→a, a→t, c→g, g→c), inverting transkribe in
 * place. For example a becomes u under transkribe and a again here, while 't' and other characters
 * stay unchanged.
 */
public  char[] reverse(char[] genome){
    int i = 0;
    bases:
    while(i < genome.length){
  char base = genome[i];
  if(base=='a'){i = i + 1; genome[i-1] = 't';}
  else if(base=='c'){i = i + 1; genome[i-1] = 'g';}
  else if(base=='g'){i = i + 1; genome[i-1] = 'c';}
  else if(base=='u'){i = i + 1; genome[i-1] = 'a';}
  else i=i+1; continue bases;
    }
    return genome;
}

}
